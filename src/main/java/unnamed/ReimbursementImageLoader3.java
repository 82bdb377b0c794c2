/*
 * Gives XPopup's image viewer a Glide loader for reimbursement images, tied to the resubmit
 * activity's host activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.quasanix.work.approval.ReimbursementResubmitActivity;

import java.io.File;

public class ReimbursementImageLoader3 implements XPopupImageLoader {


    public final ReimbursementResubmitActivity activity;

    public ReimbursementImageLoader3(ReimbursementResubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // Glide is bound to the host activity's lifecycle, and the uri object is handed to Glide
        // as is.
        Glide.with(ReimbursementResubmitActivity.getHostActivity(activity)).load(uri).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        // No file is supplied for any uri; this method always returns null.
        return null;
    }
}
