/*
 * Image loader for XPopup's viewer. It loads each image through Glide into the given view, using
 * the activity of the owner's host, and supplies no image file.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class XPopupGlideImageLoader implements XPopupImageLoader {
    public final PhotoGridImageViewerClickListener owner;

    @Override
    public void loadImage(int position, @NotNull Object uri, @NotNull ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // The position is not used, and Glide ties the request to the host activity's lifecycle.
        Glide.with(this.owner.host.getActivity()).load(uri).into(imageView);
    }

    @Nullable
    @Override
    public File getImageFile(@NotNull Context context, @NotNull Object uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // Always null after the checks, so callers get no file for any image.
        return null;
    }

    public XPopupGlideImageLoader(PhotoGridImageViewerClickListener owner) {
        this.owner = owner;
    }
}
