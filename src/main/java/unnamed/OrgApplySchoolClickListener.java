/*
 * Debounced ButterKnife click on the school row of the org activity-apply screen, forwarded
 * unchanged to OrgApplyActActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.OrgApplyActActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.OrgApplyActActivity_ViewBinding;

/**
 * Butter Knife debounced click on the llSchool view of OrgApplyActActivity.
 */
public class OrgApplySchoolClickListener extends DebouncingOnClickListener {
    public final OrgApplyActActivity_ViewBinding binding;
    /**
     * target receives each click; binding is held but not read here.
     */
    public final OrgApplyActActivity target;

    public OrgApplySchoolClickListener(OrgApplyActActivity_ViewBinding binding, OrgApplyActActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps inside the debounce window never get here, so the activity sees one click
        // per burst.
        this.target.onViewClicked(view);
    }
}
