/*
 * Glide-backed XPopup image loader for the society main page. Each image loads with the host
 * activity as context, shows the default society icon while loading and on error, and skips
 * Glide's change animation. getImageFile always returns null, so no local file is provided.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

import java.io.File;

public class SocietyImageLoader implements XPopupImageLoader {

    public final SocietyMainPageActivity host;

    public SocietyImageLoader(SocietyMainPageActivity societyMainPageActivity) {
        this.host = societyMainPageActivity;
    }

    @Override
    public void loadImage(int position, @NonNull Object obj, @NonNull ImageView imageView) {
        Glide.with(SocietyMainPageActivity.getHostActivity(this.host)).load(obj).apply(new RequestOptions().placeholder(R.drawable.icon_society_default_load).error(R.drawable.icon_society_default_load).dontAnimate()).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object obj) {
        return null;
    }

}
