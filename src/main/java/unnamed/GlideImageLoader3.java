/*
 * Image loader for an XPopup image viewer on the profile screen: it loads any source Glide accepts
 * into the given ImageView, with animation turned off.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlideImageLoader3 implements XPopupImageLoader {
    public final MyInfoPhotoClickListener presenter;

    public GlideImageLoader3(MyInfoPhotoClickListener myInfoPhotoClickListener) {
        this.presenter = myInfoPhotoClickListener;
    }

    @Override
    public void loadImage(int i, @NotNull Object obj, @NotNull ImageView imageView) {
        // Glide is tied to the host activity, reached through the click listener, so the load
        // follows that activity's lifecycle. The position argument is not used.
        Glide.with(MyInfoActivity.getHostActivity(this.presenter.activity)).load(obj).apply(new RequestOptions().dontAnimate()).into(imageView);
    }

    @Override
    @Nullable
    public File getImageFile(@NotNull Context context, @NotNull Object obj) {
        // Returns null for every source, so no local file is offered.
        return null;
    }
}
