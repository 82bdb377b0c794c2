/*
 * XPopupImageLoader that loads store avatars with Glide, scoped to the store activity's host
 * activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

import java.io.File;

/**
 * Loads the store avatar for the XPopup image viewer on the store page.
 */
public final class AvatarImageListener implements XPopupImageLoader {
    public final SchoolStoreActivity activity;

    public AvatarImageListener(SchoolStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        // The default user icon serves as both placeholder and error image, so a missing or broken
        // avatar still shows an icon. dontAnimate turns off Glide's transition.
        Glide.with(SchoolStoreActivity.getHostActivity(activity)).load(uri)
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user).dontAnimate())
                .into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        // No file is returned for any uri, so callers that ask for the image file get null.
        return null;
    }
}
