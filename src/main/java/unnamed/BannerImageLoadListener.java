package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Drops the grey page background once a banner image has loaded; a failed load keeps it behind
 * the error placeholder.
 */
public class BannerImageLoadListener implements RequestListener<Drawable> {
    public final BannerPagerAdapter adapter;
    public final ImageView imageView;

    public BannerImageLoadListener(BannerPagerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setBackgroundColor(Color.TRANSPARENT);
        // false lets Glide set the drawable on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
