/*
 * On each page change, folds the pager position into an image index, stores it on the activity,
 * and writes the one-based index and image count into the title.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.LargeImagePreviewActivity;

/**
 * Folds the looping pager's index back into the list and shows "n/total" in the title.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final LargeImagePreviewActivity activity;

    public PageChangeListener(LargeImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        int size = LargeImagePreviewActivity.getImageList(activity).size();
        // With 5 images, a selected position of 7 gives 7 % 5 = 2, and the title then shows 3 of
        // 5.
        LargeImagePreviewActivity.setCurrentPosition(activity, position % size);
        ((TextView) activity.findCachedViewById(R.id.tv_title)).setText(activity.getString(R.string.ip_preview_image_count,
                LargeImagePreviewActivity.getCurrentPosition(activity) + 1, size));
    }
}
