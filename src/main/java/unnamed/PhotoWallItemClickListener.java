/*
 * Handles taps on the society photo wall. A photo opens the gallery view at that position with the
 * photo list and the chief flag. The "Add" item sets up OSS and the image picker, then starts
 * ImageGridActivity for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

public class PhotoWallItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final SocietyPhotoWallActivity activity;

   public PhotoWallItemClickListener(SocietyPhotoWallActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The item's photo source is compared against "Add" by calling equals on the source, so a
      // null source throws NullPointerException.
      if (!((GalleryPhotoModel)SocietyPhotoWallActivity.getAdapter(this.activity).getData().get(position)).getPhotoSource().equals("Add")) {
         this.activity.photoGalleryView.showGallery(position, SocietyPhotoWallActivity.getPhotoList(this.activity), SocietyPhotoWallActivity.isChief(this.activity));
      } else {
         ((SocietyPhotoWallPresenter)SocietyPhotoWallActivity.presenterOf(this.activity)).initOssClient();
         SocietyPhotoWallActivity.getImagePicker(this.activity).a(new GlideImageLoader());
         SocietyPhotoWallActivity.getImagePicker(this.activity).d(true);
         SocietyPhotoWallActivity.getImagePicker(this.activity).c(true);
         SocietyPhotoWallActivity.getImagePicker(this.activity).a(false);
         SocietyPhotoWallActivity.getImagePicker(this.activity).a(false, FreeCropImageView.CropMode.CIRCLE);
         SocietyPhotoWallActivity.getImagePicker(this.activity).b(true);
         // the list holds one extra "Add" item, so the rest of the 9 slots can still be picked
         SocietyPhotoWallActivity.getImagePicker(this.activity).g(9 - (SocietyPhotoWallActivity.getAdapter(this.activity).getData().size() - 1));
         // Request code 1001 identifies this launch when the activity receives the result.
         this.activity.startActivityForResult(new Intent(SocietyPhotoWallActivity.hostActivity(this.activity), ImageGridActivity.class), 1001);
      }

   }
}
