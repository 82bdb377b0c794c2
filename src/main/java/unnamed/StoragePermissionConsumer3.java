/*
 * Handles the storage permission result. When granted, it configures the image picker and opens
 * the image grid for a result under the activity's pick request code. When denied, it shows a
 * toast saying storage card permission was not obtained.
 */
package unnamed;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.school.battalion.SchoolBattalionActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionConsumer3 implements Consumer<Boolean> {
  public final SchoolBattalionActivity activity;

  @Override
  public final void accept(Boolean granted) {
    // A null result throws a NullPointerException instead of being treated as a denial.
    if (granted == null) {
      Intrinsics.throwNpe();
    }

    if (granted.booleanValue()) {
      // The picker is configured before ImageGridActivity starts, so the grid opens with those
      // settings already applied.
      this.activity.configImagePicker();
      Intent intent = new Intent(SchoolBattalionActivity.getHostActivity(this.activity), ImageGridActivity.class);
      SchoolBattalionActivity owner = this.activity;
      // The picked images come back to the activity's onActivityResult under this request code.
      owner.startActivityForResult(intent, SchoolBattalionActivity.getImagePickRequestCode(owner));
    } else {
      ToastUtils.showToast("未获取内存卡权限");
    }

  }

  public StoragePermissionConsumer3(SchoolBattalionActivity activity) {
    super();
    this.activity = activity;
  }
}
