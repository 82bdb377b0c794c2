/*
 * Image loader for the XPopup viewer in PublishMomentActivity; each entry is loaded with Glide,
 * bound to the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

import java.io.File;

/**
 * Loads the picked local images into the preview; each path is also the image's file.
 */
public class ImageViewerListener implements XPopupImageLoader {
    public final PublishMomentActivity activity;

    public ImageViewerListener(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // Glide is tied to the activity's lifecycle, so loads stop when it is destroyed.
        Glide.with(activity).load(uri).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        // The entry's string form is used as the file path.
        return new File(String.valueOf(uri));
    }
}
