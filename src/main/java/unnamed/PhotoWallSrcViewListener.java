/*
 * When the image viewer popup switches image, looks up the photo wall entry at that position in
 * the host MinePageFragment. It writes that entry's priceShell into the popup's price TextView
 * through setSchoolCoinTextOf.
 */
package unnamed;

import android.widget.TextView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.quasanix.md51schoollife.bean.PhotoWallBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PhotoWallSrcViewListener implements OnSrcViewUpdateListener {
   public final MinePhotoWallBannerClickListener holder;

   public PhotoWallSrcViewListener(MinePhotoWallBannerClickListener holder) {
      this.holder = holder;
   }

   @Override
   public void onSrcViewUpdate(@NotNull ImageViewerPopupView popupView, int position) {
      Intrinsics.checkParameterIsNotNull(popupView, "popupView");
      TextView priceView = popupView.getPriceView();
      Intrinsics.checkExpressionValueIsNotNull(priceView, "popupView.priceView");
      // The position indexes the photo wall list directly, so the popup's images must line up
      // one-to-one with that list.
      Integer priceShell = ((PhotoWallBean)MinePageFragment.getPhotoWalls(this.holder.host).get(position)).getPriceShell();
      MinePageFragment fragment = this.holder.host;
      // A null priceShell throws a NullPointerException through the Kotlin intrinsic instead of
      // leaving the old price shown.
      if (priceShell != null) {
         MinePageFragment.setSchoolCoinTextOf(fragment, (TextView)priceView, (int)priceShell);
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }
}
