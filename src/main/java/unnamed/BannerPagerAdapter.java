/*
 * Pager adapter that shows a list of image URLs as full-size ImageViews loaded with Glide. It can
 * loop: with more than one image it reports Integer.MAX_VALUE pages, and instantiateItem maps each
 * page back to an image with a modulo. Each page gets a click listener that carries the page
 * position and this adapter. The image list, scale type and context are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.chat.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public List<String> images;
    public ImageView.ScaleType scaleType;
    public Context context;
    /**
     * Looping is on by default. setLooping(false) turns it off, so the count becomes the plain
     * image count.
     */
    public boolean looping = true;

    /**
     * Stays null until setCallback is called.
     */
    public BannerPositionClickListener callback;

    public BannerPagerAdapter(Context context, List<String> data, ImageView.ScaleType scaleType) {
        this.images = data;
        this.scaleType = scaleType;
        this.context = context;
    }

    /**
     * Static accessor for another object's callback; it returns null if none was set.
     */
    public static BannerPositionClickListener getCallback(BannerPagerAdapter adapter) {
        return adapter.callback;
    }

    public void setCallback(BannerPositionClickListener callback) {
        this.callback = callback;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public int getCount() {
        // For example, 3 images give Integer.MAX_VALUE pages, while 1 image gives 1 page and 0
        // images give 0 pages. A lone image therefore never scrolls, and an empty list never
        // reaches instantiateItem.
        if (looping) {
            return images.size() > 1 ? Integer.MAX_VALUE : images.size();
        } else {
            return images.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the ImageView that instantiateItem returns, so identity is the right
        // test.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(scaleType);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.color_f5f5f5));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // With 3 images, page 7 loads image 7 % 3 = 1. The placeholder also serves as the error
        // image, and DiskCacheStrategy.ALL keeps both source and resized copies on disk.
        Glide.with(context).load(images.get(position %images.size())).listener(new BannerImageLoadListener(this, imageView)).apply(new RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        container.addView(imageView);
        // The raw page position is passed, not the modulo index, so the listener must reduce it
        // itself if it needs the image index.
        imageView.setOnClickListener(new BannerItemClickListener(this, position));
        return imageView;
    }
}
