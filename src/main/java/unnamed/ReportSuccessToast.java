/*
 * Runnable that shows a fixed success toast when it runs. It keeps a reference to the society page
 * activity but never calls it.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class ReportSuccessToast implements Runnable {
    public final SocietyMainPageActivity activity;

    public ReportSuccessToast(SocietyMainPageActivity societyMainPageActivity) {
        this.activity = societyMainPageActivity;
    }

    @Override
    public void run() {
        ToastUtils.showToast("举报成功");
    }
}
