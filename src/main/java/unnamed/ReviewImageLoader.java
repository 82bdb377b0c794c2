/*
 * Loads images for an XPopup image viewer on the review-society screen using Glide.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lzy.imagepicker.R;
import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity;

import java.io.File;

public class ReviewImageLoader implements XPopupImageLoader {
    public final ReviewSocietyActivity activity;

    public ReviewImageLoader(ReviewSocietyActivity reviewSocietyActivity) {
        this.activity = reviewSocietyActivity;
    }

    /**
     * The default user icon is used both while loading and when loading fails, so a broken or
     * missing uri still shows an image. Animation is turned off. The request is tied to the
     * activity returned by resolveActivity, so Glide follows that activity's lifecycle.
     */
    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Glide.with(ReviewSocietyActivity.resolveActivity(activity)).load(uri).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user).dontAnimate()).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        return null;
    }
}
