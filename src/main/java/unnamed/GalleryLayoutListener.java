/*
 * Waits for the gallery's global layout, then binds the gallery's stored data and unregisters
 * itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.quasanix.md51schoollife.gallery.view.GalleryView;

public class GalleryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GalleryView gallery;

    public GalleryLayoutListener(GalleryView gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onGlobalLayout() {
        GalleryView.bindGalleryData(gallery, GalleryView.getGalleryData(gallery));
        // Removing itself means the data is bound once only, not again on every later layout pass.
        GalleryView.getContainer(gallery).getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
