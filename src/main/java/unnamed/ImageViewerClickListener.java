/*
 * Opens an XPopup image viewer when a thumbnail in a SelectedImageAdapter is clicked. The viewer
 * starts at the position fixed when this listener was created and pages through all of the
 * adapter's paths. Image loading and deletion are handed to helper listeners that receive this
 * instance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final SelectedImageAdapter owner;
    public final ImageView imageView;
    public final int position;
    public ImageViewerClickListener(SelectedImageAdapter owner, ImageView imageView, int position) {
        this.owner = owner;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The clicked ImageView is given as the source view. The literal flags and -1 values are
        // passed positionally to the builder, so their order must match its parameter list.
        new XPopup.Builder(owner.getContext())
                .asImageViewer(
                        imageView,
                        position,
                        owner.getPaths(),
                        false,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        true,
                        new EmptySrcViewUpdateListener(),
                        new ImageDeleteListener(this),
                        new GlideImageLoader2(this))
                .show();
    }

}
