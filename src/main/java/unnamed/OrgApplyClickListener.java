/*
 * Binds a ButterKnife click, debounced so repeated quick clicks are dropped, to
 * OrgApplyActActivity.onViewClicked, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.OrgApplyActActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.OrgApplyActActivity_ViewBinding;

public class OrgApplyClickListener extends DebouncingOnClickListener {
    
    public final OrgApplyActActivity_ViewBinding binding;
    public final OrgApplyActActivity activity;
    
    public OrgApplyClickListener(OrgApplyActActivity_ViewBinding viewBinding, OrgApplyActActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // The activity tells the source control apart by the view it receives.
        activity.onViewClicked(view);
    }
}
