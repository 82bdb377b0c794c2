/*
 * Maps the checked gender radio button to a sex code on the apply screen: rb_man gives "M" and
 * rb_woman gives "F".
 */
package unnamed;

import android.widget.RadioGroup;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.activity.ui.activity.OrgApplyActActivity;

public class OrgApplyGenderListener implements RadioGroup.OnCheckedChangeListener {
    public final OrgApplyActActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the selection is cleared, leaves the stored sex
        // unchanged.
        switch (checkedId) {
            case R.id.rb_man:
                OrgApplyActActivity.updateSex(this.activity, "M");
                break;
            case R.id.rb_woman:
                OrgApplyActActivity.updateSex(this.activity, "F");
        }
    }

    public OrgApplyGenderListener(OrgApplyActActivity activity) {
        this.activity = activity;
    }
}
