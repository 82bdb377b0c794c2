/*
 * Receives the result of the storage permission request. A grant launches ImageGridActivity for a
 * result, and a denial shows a toast.
 */
package unnamed;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.school.group.SchoolGroupEditActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens the image grid for the group cover once storage access is granted.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final StoragePermissionClickListener listener;

    public PermissionResultConsumer(StoragePermissionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) {
        // granted is unboxed here, so a null value throws NullPointerException.
        if (granted) {
            SchoolGroupEditActivity activity = listener.activity;
            // The picked image comes back through the activity's onActivityResult under
            // REQ_SELECT_IMAGE.
            activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), SchoolGroupEditActivity.REQ_SELECT_IMAGE);
        } else {
            ToastUtils.showToast("未获取内存卡权限");
        }
    }
}
