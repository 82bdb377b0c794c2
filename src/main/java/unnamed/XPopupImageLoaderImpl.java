/*
 * Image loader for the XPopup image viewer. It loads each image with Glide into the given
 * ImageView using the context from the holder's source, and supplies no local file for any image.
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

public final class XPopupImageLoaderImpl implements XPopupImageLoader {
    public XPopupImageLoaderImpl(ResumeImageViewerClickListener holder) {
        this.holder = holder;
    }

    public final ResumeImageViewerClickListener holder;

    @Override
    public void loadImage(int pos, @NotNull Object uri, @NotNull ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // The position is not used, and the uri object goes to Glide as given.
        Glide.with(holder.source.getMContext()).load(uri).into(imageView);
    }

    @Nullable
    @Override
    public File getImageFile(@NotNull Context context, @NotNull Object uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // Always returns null, so no file is supplied for any image.
        return null;
    }

}
