/*
 * Once permission is granted, opens the image-picker grid from the authentication activity with
 * the "TAKE" extra set to true, and the result returns to that activity under request code 15.
 */
package unnamed;

import com.lzy.imagepicker.ImagePicker;
import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quasanix.md51schoollife.modules.ownerPage.StudentsAuthenticationActivity;

public class ImagePickerLauncher implements PermissionUtils.PermissionCallback {
    public final StudentsAuthenticationActivity activity;

    public ImagePickerLauncher(StudentsAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ImagePicker.getInstance().g(1);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        activity.startActivityForResult(intent, 15);
    }
}
