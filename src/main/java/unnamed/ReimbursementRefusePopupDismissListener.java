/*
 * When the popup it is attached to closes, this listener restores the activity's background alpha
 * through the activity's static setBackgroundAlpha helper.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.approval.ReimbursementDetailActivity;

/**
 * 报销详情
 */
public class ReimbursementRefusePopupDismissListener implements PopupWindow.OnDismissListener {
    public final ReimbursementDetailActivity activity;
    public ReimbursementRefusePopupDismissListener(ReimbursementDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        ReimbursementDetailActivity.setBackgroundAlpha(activity, Float.valueOf(1.0F));//popupWindow隐藏时恢复1.0的透明度
    }
}
