/*
 * Image loader for an XPopup viewer. Glide loads each image object, tied to the reimbursement
 * activity held by the owner, and no local file is offered for any image.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.work.approval.ReimbursementDetailActivity;

import java.io.File;

public class ReimbursementImageLoader2 implements XPopupImageLoader {

    public final ImageViewerOwner holder;

    public ReimbursementImageLoader2(ImageViewerOwner holder) {
        this.holder = holder;
    }

    @Override
    public void loadImage(int position, @NonNull Object o, @NonNull ImageView imageView) {
        // The viewer's object goes straight to Glide's load, so it must be a source Glide can
        // load, such as a URL string or a File.
        Glide.with(ReimbursementDetailActivity.requireActivity(holder.activity)).load(o).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object o) {
        return null;
    }

}
