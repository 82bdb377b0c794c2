/*
 * Debounced click listener built by a ButterKnife view binding that forwards every click on the
 * member resume detail screen to the activity's onViewClicked, where the view id selects the
 * action. Rapid repeat taps are dropped by DebouncingOnClickListener before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity;
import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity_ViewBinding;

public class MemberResumeDetailClickListener extends DebouncingOnClickListener
{
    public final MemberResumeDetailActivity_ViewBinding binding;
    public final MemberResumeDetailActivity activity;


    public MemberResumeDetailClickListener(MemberResumeDetailActivity_ViewBinding binding, MemberResumeDetailActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
