/*
 * Loads images for an XPopup image viewer with Glide, bound to the charge-society screen's host
 * activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.work.R;
import com.quasanix.work.activity.ChargeSocietyActivity;

import java.io.File;

public class GlideImageLoader4 implements XPopupImageLoader {

    public final ChargeSocietyActivity activity;

    public GlideImageLoader4(ChargeSocietyActivity chargeSocietyActivity) {
        this.activity = chargeSocietyActivity;
    }

    @Override
    public void loadImage(int position, @NonNull Object path, @NonNull ImageView imageView) {
        // The same default society drawable is shown while loading and on failure, and dontAnimate
        // turns off the transition so the image swaps in directly.
        Glide
                .with(ChargeSocietyActivity.getHostActivity(activity))
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_society_default_load)
                        .error(R.drawable.icon_society_default_load)
                        .dontAnimate())
                .into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        return null;
    }
}
