/*
 * Connects a debounced click on the member resume detail screen to
 * MemberResumeDetailActivity.onViewClicked with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity;
import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity_ViewBinding;

public class MemberResumeOptionalClickListener extends DebouncingOnClickListener {
    public final MemberResumeDetailActivity_ViewBinding binding;
    public final MemberResumeDetailActivity activity;

    public MemberResumeOptionalClickListener(MemberResumeDetailActivity_ViewBinding binding, MemberResumeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only while DebouncingOnClickListener's static flag is set; the flag stays cleared
        // until a posted re-enable runs, dropping clicks in between.
        activity.onViewClicked(view);
    }
}
