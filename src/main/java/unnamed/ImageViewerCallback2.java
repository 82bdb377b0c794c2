/*
 * Image loader for the XPopup image viewer. It uses Glide to load each uri into the given
 * ImageView, scoped to the listener's activity, and ignores the position. getImageFile returns
 * null, so no local file is provided for an image.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class ImageViewerCallback2 implements XPopupImageLoader {
   public final ImageViewerClickListener4 listener;

   public ImageViewerCallback2(ImageViewerClickListener4 listener) {
      this.listener = listener;
   }

   @Override
   public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
      Glide.with(this.listener.activity).load(uri).into(imageView);
   }

   @Override
   public File getImageFile(@NonNull Context context, @NonNull Object uri) {
      return null;
   }
}
