/*
 * Image loader for the XPopup image viewer on the review society screen. Each image is loaded with
 * Glide, bound to the host activity resolved from the review activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity;

import java.io.File;

public class ReviewImageLoader2 implements XPopupImageLoader {
    public final ReviewSocietyActivity activity;

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // The same default society image serves as the placeholder while loading and the fallback
        // on error, with animation disabled.
        Glide.with(ReviewSocietyActivity.resolveHostActivity(this.activity)).load(uri).apply(((RequestOptions) ((RequestOptions) new RequestOptions().placeholder(R.drawable.icon_society_default_load)).error(R.drawable.icon_society_default_load)).dontAnimate()).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        // Always returns null, so no local file is provided for any image.
        return null;
    }

    public ReviewImageLoader2(ReviewSocietyActivity activity) {
        this.activity = activity;
    }
}
