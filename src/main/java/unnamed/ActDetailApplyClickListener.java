/*
 * Sends a click from the detail screen's binding to ActDetailActivity.onViewClicked along with the
 * clicked view, so the activity's single handler decides the action. The ButterKnife base class
 * passes only the first of rapidly repeated clicks on to doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity_ViewBinding;

public class ActDetailApplyClickListener extends DebouncingOnClickListener {
    public final ActDetailActivity activity;
    public final ActDetailActivity_ViewBinding binding;

    public ActDetailApplyClickListener(ActDetailActivity_ViewBinding binding, ActDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
