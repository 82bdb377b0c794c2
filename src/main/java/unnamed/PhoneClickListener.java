/*
 * Connects a click on a view bound in MemberResumeDetailActivity to the activity. Because the
 * clicked view is passed on, one instance can serve any view it is set on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity;
import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity_ViewBinding;

/**
 * Debounced click handler. Accepted taps are forwarded to the activity's onViewClicked.
 */
public class PhoneClickListener extends DebouncingOnClickListener {
    public final MemberResumeDetailActivity activity;
    /**
     * Stored at construction and not read in this class.
     */
    public final MemberResumeDetailActivity_ViewBinding binding;

    public PhoneClickListener(MemberResumeDetailActivity_ViewBinding binding, MemberResumeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls this only after its debounce check passes.
        activity.onViewClicked(view);
    }
}
