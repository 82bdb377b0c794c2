/*
 * Image loader for the XPopup image viewer in ReimbursementActivity. It loads each image with
 * Glide, scoped to the activity's host activity, and supplies no image file.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.work.approval.ReimbursementActivity;

import java.io.File;

public class ReimbursementImageLoader implements XPopupImageLoader {
   public final ReimbursementActivity activity;

   public ReimbursementImageLoader(ReimbursementActivity activity) {
      this.activity = activity;
   }

   @Override
   public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
      // Glide accepts the uri object as given, such as a URL string, a Uri or a File.
      Glide.with(ReimbursementActivity.getHostActivity(this.activity)).load(uri).into(imageView);
   }

   @Override
   public File getImageFile(@NonNull Context context, @NonNull Object uri) {
      // No local file is offered for any image.
      return null;
   }
}
