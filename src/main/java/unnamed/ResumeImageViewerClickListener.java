/*
 * Opens an XPopup image viewer over the tapped grid image, starting at its position in the
 * adapter's path list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;

public final class ResumeImageViewerClickListener implements View.OnClickListener {
    public final PhotoGridAdapter2 source;
    public final ImageView imageView;
    public final int position;

    public ResumeImageViewerClickListener(PhotoGridAdapter2 source, ImageView imageView, int position) {
        this.source = source;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        // A delete in the viewer goes through ResumePhotoDeleteListener, which reaches the adapter
        // through this listener's source field. Image loading is handed to XPopupImageLoaderImpl,
        // which also receives this listener.
        new XPopup.Builder(this.source.getMContext())
                .asImageViewer(
                        imageView, position, source.getPaths(), false, false, -1, -1, -1, false, true,
                        ImageViewerSrcViewUpdateListener.INSTANCE,
                        new ResumePhotoDeleteListener(this),
                        new XPopupImageLoaderImpl(this))
                .show();
    }
}
