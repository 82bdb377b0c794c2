/*
 * Image loader for an XPopup image viewer on the society battalion home screen; each image is
 * loaded with Glide into the given ImageView, using the activity's host context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

import java.io.File;

public class SocietyImageLoader2 implements XPopupImageLoader {
    public final SocietyBattalionHomeActivity activity;

    /**
     * The same default drawable shows while the image loads and if loading fails; dontAnimate
     * skips Glide's fade so the image appears at once.
     */
    @Override
    public void loadImage(int i, @NonNull Object uri, @NonNull ImageView imageView) {
        Glide.with(SocietyBattalionHomeActivity.getHostActivity(activity))
                .load(uri)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_society_default_load)
                        .error(R.drawable.icon_society_default_load)
                        .dontAnimate()
                )
                .into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object object) {
        return null;
    }

    public SocietyImageLoader2(SocietyBattalionHomeActivity activity) {
        this.activity = activity;
    }
}
