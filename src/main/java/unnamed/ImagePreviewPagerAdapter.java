/*
 * Pages through previews in ImagePreviewActivity, creating a PhotoView for each page and filling
 * it with Glide from a local file path. getCount and instantiateItem both read
 * ImagePreviewActivity.a for the same activity, so the positions the pager passes stay within the
 * size that getCount reports.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ui.ImagePreviewActivity;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewPagerAdapter extends PagerAdapter {
    public final ImagePreviewActivity activity;

    public ImagePreviewPagerAdapter(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        // The page object is the PhotoView that instantiateItem returned, so it can be removed
        // directly.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return ImagePreviewActivity.a(this.activity).size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new PhotoView is built on each call; page views are not reused.
        PhotoView photo =new PhotoView(activity);
        Glide.with(activity)
                .load(new File(ImagePreviewActivity.a(activity).get(position).path))
                .into(photo);
        container.addView(photo);
        return photo;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // This identity check works because instantiateItem returns the added view itself as the
        // page key.
        return view == obj;
    }
}
