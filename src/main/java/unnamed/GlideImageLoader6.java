/*
 * Supplies images to an XPopup image viewer opened from MinePageFragment. loadImage loads any uri
 * with Glide bound to the owner's activity, using the default user icon as both placeholder and
 * error image, without animation. getImageFile always returns null, so no local file is offered.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lzy.imagepicker.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlideImageLoader6 implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NotNull Object uri, @NotNull ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // Passing the owner's activity to Glide.with ties the request to that activity's
        // lifecycle.
        Glide.with(this.owner.activity).load(uri).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user).dontAnimate()).into(imageView);
    }

    @Override
    @Nullable
    public File getImageFile(@NotNull Context context, @NotNull Object uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return null;
    }

    public GlideImageLoader6(MinePageFragment owner) {
        this.owner = owner;
    }

    public final MinePageFragment owner;
}
