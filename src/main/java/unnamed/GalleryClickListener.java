/*
 * Click listener that keeps the GalleryView passed at construction in a public final field.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.gallery.view.GalleryView;

/**
 * 相册点击监听
 */
public class GalleryClickListener implements View.OnClickListener {
    public final GalleryView gallery;

    public GalleryClickListener(GalleryView gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
    }
}
