/*
 * Image loader for an XPopup viewer that loads each item with Glide, without animation, into the
 * given view. It uses the activity reached through the owning banner click listener as Glide's
 * host.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlideImageLoader5 implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NotNull Object uri, @NotNull ImageView imageView) {
        Glide.with(owner.host.activity).load(uri).apply(new RequestOptions().dontAnimate()).into(imageView);
    }

    @Override
    @Nullable
    public File getImageFile(@NotNull Context context, @NotNull Object uri) {
        // No local file is supplied for any uri.
        return null;
    }

    public GlideImageLoader5(MinePhotoWallBannerClickListener owner) {
        this.owner = owner;
    }

    public final MinePhotoWallBannerClickListener owner;
}
