/*
 * Loads images for an XPopup image viewer opened from the photo wall of UserMainPageActivity. The
 * photo is picked by position from the activity's photo wall list rather than from the uri the
 * viewer passes, and photos whose display flag is false are drawn blurred. No local file is
 * offered for any image.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoPreviewImageLoader implements XPopupImageLoader {
    /**
     * The listener whose activity supplies both the photo list and the Glide context.
     */
    public final PhotoWallBannerListener host;

    @Override
    public void loadImage(int position,  @org.jetbrains.annotations.NotNull Object uri, @org.jetbrains.annotations.NotNull ImageView imageView) {
        // These Kotlin checks throw if the viewer passes null.
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // position must be a valid index into the photo list, or get throws.
        Object photo = UserMainPageActivity.getPhotoWallList(this.host.activity).get(position);
        Intrinsics.checkExpressionValueIsNotNull(photo, "mPhotoList[position]");
        PhotoWallBean item = (PhotoWallBean)photo;
        Boolean display = item.getDisplay();
        // A photo with no display flag fails here with a NullPointerException.
        if (display == null) {
            Intrinsics.throwNpe();
        }

        // hidden photos are shown blurred
        if (!display) {
            // 155 is passed as the blur radius.
            Glide.with(this.host.activity).load(item.getPhotoUrl()).apply(RequestOptions.bitmapTransform(new BlurTransformation(155))).into(imageView);
        } else {
            Glide.with(this.host.activity).load(item.getPhotoUrl()).into(imageView);
        }

    }

    @Override
    @Nullable
    public File getImageFile(@NotNull Context context, @org.jetbrains.annotations.NotNull Object uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // Always null, so nothing that needs a local file for the image gets one.
        return null;
    }

    public PhotoPreviewImageLoader( PhotoWallBannerListener host) {
        this.host = host;
    }
}
