/*
 * XPopup image loader for the member resume detail screen: it loads each image source with Glide,
 * using the activity as context, and reports no local file for any image.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity;

import java.io.File;

public class ResumeImageLoader2 implements XPopupImageLoader {
    public final MemberResumeDetailActivity activity;

    public ResumeImageLoader2(MemberResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImage(int i, @NonNull Object o, @NonNull ImageView imageView) {
        Glide.with(MemberResumeDetailActivity.activityOf(activity)).load(o).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object o) {
        // Returning null gives the popup no local file for this image.
        return null;
    }
}
