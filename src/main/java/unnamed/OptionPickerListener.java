/*
 * Applies a choice from an options picker to the playground filter screen. The string at the first
 * wheel's position becomes both the value and the label of the activity's qualification. The
 * activity then refreshes its schoolmate text. The second and third wheel positions and the view
 * are not used.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OptionPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    public final PlaygroundFilterActivity activity;
    public final String[] options;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {

        PlaygroundFilterActivity filterActivity = this.activity;
        String value = this.options[options1];
        Intrinsics.checkExpressionValueIsNotNull((Object) value, "options[options1]");
        String label = this.options[options1];
        // Example: with options {"A", "B"} and options1 equal to 1, qualification becomes
        // TypeBean("B", "B").
        filterActivity.qualification = new TypeBean(value, label);
        this.activity.refreshSchoolmateText();
    }

    public OptionPickerListener(PlaygroundFilterActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }
}
