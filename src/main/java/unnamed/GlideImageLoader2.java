/*
 * Image loader for XPopup's image viewer. It loads each image with Glide, using the context of the
 * owner reached through the ImageViewerClickListener host. getImageFile always returns null, so no
 * local file is ever offered for an image.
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

//把图片框架交给业务层去加载
public final class GlideImageLoader2 implements XPopupImageLoader {

    public final ImageViewerClickListener host;

    public GlideImageLoader2(ImageViewerClickListener imageViewerClickListener) {
        this.host = imageViewerClickListener;
    }

    @Override
    public void loadImage(int position, @NotNull Object uri, @NotNull ImageView imageView) {
        // These checks throw on a null uri or imageView before Glide is reached.
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Glide.with(host.owner.getContext()).load(uri).into(imageView);
    }

    @Override
    @Nullable
    public File getImageFile(@NotNull Context context, @NotNull Object uri) {
        // Both arguments are still checked for null even though the result does not depend on
        // them.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return null;
    }

}
