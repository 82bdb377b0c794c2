package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.gallery.view.GalleryView;

/**
 * OnPageChangeListener implementation for GalleryView.
 * Updates the indicator text when a page is selected in the gallery.
 */
public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GalleryView galleryView;

    /**
     * Creates a page change listener for the gallery.
     * @param galleryView The gallery view that owns this listener
     */
    public GalleryPageChangeListener(GalleryView galleryView) {
        this.galleryView = galleryView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No-op
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator is 1-based. Selecting position 0 of 5 images shows "1/5".
        GalleryView.setCurrentPosition(galleryView, position);
        GalleryView.getIndicatorView(galleryView).setText(
                (GalleryView.getViewPager(galleryView).getCurrentItem() + 1) + "/" +
                GalleryView.getImageList(galleryView).size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No-op
    }
}
