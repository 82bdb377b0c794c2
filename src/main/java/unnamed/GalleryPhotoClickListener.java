/*
 * Sends clicks on whatever view it is set on to the gallery's handleClick, without passing the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.gallery.view.GalleryView;

public class GalleryPhotoClickListener implements View.OnClickListener {

    public final GalleryView gallery;

    public GalleryPhotoClickListener(GalleryView galleryView) {
        this.gallery = galleryView;
    }

    @Override
    public void onClick(View v) {
        this.gallery.handleClick();
    }
}
