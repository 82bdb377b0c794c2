/*
 * Reacts to a storage permission result for the create-school activity. If permission was granted,
 * it sets up the image picker and opens the picker grid for a result. If it was denied, it shows a
 * toast saying the memory card permission was not obtained.
 */
package unnamed;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.school.create.CreateSchoolActivity;

import io.reactivex.functions.Consumer;

public final class StoragePermissionConsumer2 implements Consumer<Boolean> {
    public final CreateSchoolActivity activity;

    public StoragePermissionConsumer2(CreateSchoolActivity createSchoolActivity) {
        this.activity = createSchoolActivity;
    }

    @Override
    public final void accept(Boolean bool) {
        if (bool.booleanValue()) {
            this.activity.initImagePicker();
            Intent intent = new Intent(this.activity, ImageGridActivity.class);
            CreateSchoolActivity createSchoolActivity = this.activity;
            // Starting with the activity's own request code lets its result handler match the
            // returned result to this launch.
            createSchoolActivity.startActivityForResult(intent, createSchoolActivity.getRequestCode());
        } else {
            ToastUtils.showToast("未获取内存卡权限");
        }
    }
}
