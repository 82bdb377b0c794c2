/*
 * Answers a click only by showing a fixed "重新提交" toast.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.SocietyReviewDetailActivity;

public class ResubmitClickListener implements View.OnClickListener {
    public final SocietyReviewDetailActivity activity;

    public ResubmitClickListener(SocietyReviewDetailActivity societyReviewDetailActivity) {
        this.activity = societyReviewDetailActivity;
    }

    @Override
    public void onClick(View view) {
        ToastUtils.showToast("重新提交");
    }
}
