/*
 * Glide fetches each image the viewer asks for into the viewer's ImageView, with the same default
 * drawable shown while loading and on error.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads the store cover for the XPopup image viewer on the store page.
 */
public final class CoverImageListener implements XPopupImageLoader {

    public final SchoolStoreActivity activity;

    public CoverImageListener(SchoolStoreActivity schoolStoreActivity) {
        this.activity = schoolStoreActivity;
    }

    @Override
    public void loadImage(int position, @NotNull Object uri, @NotNull ImageView imageView) {
        // The request is tied to the store's host activity, so it follows that activity's
        // lifecycle; dontAnimate skips the fade-in, and the position argument is not used.
        Glide.with(SchoolStoreActivity.getHostActivity(activity)).load(uri).apply(new RequestOptions().placeholder(R.drawable.icon_default_society_home).error(R.drawable.icon_default_society_home).dontAnimate()).into(imageView);
    }

    @Nullable
    @Override
    public File getImageFile(@NotNull Context context, @NotNull Object uri) {
        // No local file is offered for any uri; the viewer always gets null here.
        return null;
    }
}
