/*
 * Loads images for an XPopup image viewer in the resume preview. Glide fetches each source object
 * into the given image view, center-cropped and with corners rounded by 4 dp converted to pixels.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.approval.ResumePreviewActivity;

import java.io.File;

public class ResumeImageLoader implements XPopupImageLoader {
    public final ResumePreviewActivity activity;

    public ResumeImageLoader(ResumePreviewActivity outer) {
        activity = outer;
    }

    @Override
    public void loadImage(int i, @NonNull Object o, @NonNull ImageView imageView) {
        // Transforms run in the order listed, so the image is cropped to the view before its
        // corners are rounded; the radius in pixels depends on screen density.
        Glide.with(ResumePreviewActivity.activityOf(activity))
                .load(o)
                .apply(new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dp2px(ResumePreviewActivity.activityFrom(activity), 4f))))
                .into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object o) {
        // Returns null for every source.
        return null;
    }
}
