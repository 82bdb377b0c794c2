/*
 * Click listener that forwards each accepted click to ApprovedActivity.onViewClicked. Its
 * ButterKnife base class DebouncingOnClickListener drops further clicks that follow too quickly.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedActivity_ViewBinding;

public class ApprovedClickListener3 extends DebouncingOnClickListener {

    public final ApprovedActivity_ViewBinding binding;
    public final ApprovedActivity activity;

    /**
     * 构造函数
     *
     * @param viewBinding 实例
     * @param activity    实例
     */
    public ApprovedClickListener3(ApprovedActivity_ViewBinding viewBinding, ApprovedActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passes the clicked view through unchanged, so the activity receives the exact view that
        // was tapped.
        activity.onViewClicked(v);
    }
}
