/*
 * Zoomable PhotoView that holds one GalleryPhotoModel. It loads the model's photoSource into
 * itself with Glide only when loadPhoto is called, not on construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;

public class GalleryPhotoView extends PhotoView {

    public GalleryPhotoModel photo;

    public GalleryPhotoView(Context context, GalleryPhotoModel photo) {
        super(context);
        this.photo = photo;
    }

    public void loadPhoto() {
        Glide.with(getContext()).load(photo.photoSource).into(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Adds nothing to the parent's drawing.
        super.onDraw(canvas);
    }
}
