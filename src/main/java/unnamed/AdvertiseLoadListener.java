/*
 * Reports the result of a Glide drawable load to the splash screen's advertise fragment. It sets
 * displayState to 1 on success or 0 on failure, then calls showAdvertise either way, so the
 * fragment chooses what to show from that state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quasanix.md51schoollife.modules.SplashActivity;

public class AdvertiseLoadListener implements RequestListener<Drawable> {

    public final SplashActivity.AdvertiseFragment fragment;

    public AdvertiseLoadListener(SplashActivity.AdvertiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        fragment.displayState = 1;
        fragment.showAdvertise();
        // Returning false lets Glide go on with its default handling and put the drawable into the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
        fragment.displayState = 0;
        fragment.showAdvertise();
        // false here likewise leaves Glide's default failure handling in place.
        return false;
    }
}
