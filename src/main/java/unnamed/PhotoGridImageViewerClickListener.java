/*
 * Opens XPopup's image viewer over the photo grid at the tapped cell's index in the adapter's
 * paths, with imageView as the source view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;

public final class PhotoGridImageViewerClickListener implements View.OnClickListener {
   public final PhotoGridAdapter host;
   public final ImageView imageView;
   public final int position;
   
 public PhotoGridImageViewerClickListener(PhotoGridAdapter gridAdapter, ImageView imageView, int position) {
      host = gridAdapter;
      this.imageView = imageView;
      this.position = position;
   }

 /**
  * position is captured when the listener is built, not read at click time, so it must still index
  * into getPaths() when the tap comes.
  */
 @Override
   public final void onClick(View view) {
            (new XPopup.Builder(host.getActivity()))
                 .asImageViewer(imageView, position, host.getPaths(), false, false, -1, -1, -1, false, true, NoOpSrcViewUpdateListener.INSTANCE, new ImageViewerCallback(this), new XPopupGlideImageLoader(this)).show();
      }

}
