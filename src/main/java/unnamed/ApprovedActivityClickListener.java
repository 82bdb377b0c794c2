/*
 * Forwards clicks from a view bound by ApprovedActivity_ViewBinding to
 * ApprovedActivity.onViewClicked. The ButterKnife debouncing base class drops repeated clicks that
 * arrive before the previous one has been handled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedActivity_ViewBinding;

public class ApprovedActivityClickListener extends DebouncingOnClickListener {
    public final ApprovedActivity_ViewBinding binding;
    public final ApprovedActivity activity;

    public ApprovedActivityClickListener(ApprovedActivity_ViewBinding binding,ApprovedActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on unchanged, so onViewClicked must tell its targets apart by
        // that view.
        activity.onViewClicked(v);
    }
}
