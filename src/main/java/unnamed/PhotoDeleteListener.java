/*
 * Removes a photo from the profile photo wall and renumbers what remains.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import java.util.Iterator;

public final class PhotoDeleteListener implements OnDeleteImageListener {
   public final MyInfoPhotoClickListener presenter;

   @Override
   public final void onDelete(int position) {
      // The position is removed from the activity's photo wall list. An out-of-range position
      // throws before any renumbering.
      MyInfoActivity.getPhotoWalls(this.presenter.activity).remove(position);
      int index = 0;
      Iterator<PhotoWallBean> iterator = MyInfoActivity.getPhotoAdapter(this.presenter.activity).getPhotos().iterator();

      // renumber the remaining photos starting at 1
      while(iterator.hasNext()) {
         Object item = iterator.next();
         int current = index++;
         if (current < 0) {
            throw new ArithmeticException("Index overflow has happened.");
         }

         ((PhotoWallBean)item).setSequence(current + 1);
      }

      // A full notifyDataSetChanged is needed because every remaining item's sequence may have
      // changed.
      MyInfoActivity.getPhotoAdapter(this.presenter.activity).notifyDataSetChanged();
   }

   public PhotoDeleteListener(MyInfoPhotoClickListener listener) {
      this.presenter = listener;
   }
}
