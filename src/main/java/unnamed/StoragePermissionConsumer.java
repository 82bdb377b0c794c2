/*
 * Receives the result of a storage permission request for AddOrModifyCampusActivity. When granted
 * it opens the image picker grid for a result with request code 1; otherwise it shows a toast
 * saying storage permission was not obtained.
 */
package unnamed;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.school.campus.AddOrModifyCampusActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionConsumer implements Consumer<Boolean> {
    public final AddOrModifyCampusActivity activity;

    public StoragePermissionConsumer(AddOrModifyCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean granted) {
        // A null Boolean throws IllegalStateException here, before it is unboxed in the if.
        Intrinsics.checkExpressionValueIsNotNull(granted, "granted");
        if (granted) {
            // The activity's onActivityResult must match request code 1 to receive the picked
            // images.
            activity.startActivityForResult(new Intent(AddOrModifyCampusActivity.activityOf(activity), ImageGridActivity.class), 1);
        } else {
            ToastUtils.showToast("未获取内存卡权限");
        }
    }
}
