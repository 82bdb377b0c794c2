/*
 * Loads an image URL into an ImageView with Glide, using the context passed to load rather than
 * the one stored at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's UrlImageLoader: Glide.
 */
public class AppImageLoader implements UrlImageLoader {
    public final Context context;

    public AppImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void load(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).into(imageView);
    }
}
