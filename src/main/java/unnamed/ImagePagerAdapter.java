/*
 * Pager adapter that shows image URLs as full-size ImageViews loaded with Glide, optionally as an
 * endless loop. With looping on and two or more URLs it reports Integer.MAX_VALUE pages, and it
 * maps each page to an image by position modulo the list size. notifyDataSetChanged arms a
 * countdown so that the following getItemPosition calls answer POSITION_NONE and the pager
 * rebuilds its pages.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quasanix.chat.R;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    public List<String> urls;
    public ImageView.ScaleType scaleType;
    /**
     * Read by getCount on every call, so a change reaches the pager only after
     * notifyDataSetChanged.
     */
    public boolean looping = true;
    /**
     * Number of upcoming getItemPosition calls that will still answer POSITION_NONE.
     */
    public int refreshCount = 0;

    public BannerPositionClickListener listener;

    public void setListener(BannerPositionClickListener listener) {
        this.listener = listener;
    }


    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public ImagePagerAdapter(Context context, List<String> urls, ImageView.ScaleType scaleType) {
        this.urls = urls;
        this.scaleType = scaleType;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Example: looping over 3 URLs gives Integer.MAX_VALUE pages, while 0 or 1 URL returns the
        // real size, so a single image never scrolls.
        return looping ? urls.size() <= 1 ? urls.size() : Integer.MAX_VALUE : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Each call spends one unit of the count set in notifyDataSetChanged; once it reaches
        // zero, the default answer applies again.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(scaleType);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.color_f5f5f5));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RequestOptions options = new RequestOptions().dontAnimate().placeholder
                (R.drawable
                .img_placeholder).error(R.drawable.img_placeholder).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy
                .ALL);
        // Position 7 with 3 URLs loads urls[1]. Both callbacks return false, so Glide still places
        // the loaded image or the error drawable itself.
        Glide.with(context).load(urls.get(position % urls.size())).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean
                    isFirstResource) {

                return false;
            }
        }).apply(options).into(imageView);
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    // Reports the wrapped index, not the raw pager position, so the listener
                    // always sees an index within the list.
                    listener.onClick(position % urls.size());
                }
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        // When looping over several URLs, this sets the countdown to Integer.MAX_VALUE.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }
}
