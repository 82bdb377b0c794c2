/*
 * Turns a choice in the option picker into the filter screen's education type. The first-column
 * index picks a code and a name from two parallel arrays, and the labels are refreshed afterwards.
 * The second and third column indexes are ignored.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlaygroundOptionsListener implements OptionsPickerView.OnOptionsSelectListener {
    public final PlaygroundFilterActivity activity;
    public final String[] optionCodes;
    public final String[] optionNames;

    public PlaygroundOptionsListener(PlaygroundFilterActivity activity, String[] strArr, String[] strArr2) {
        this.activity = activity;
        this.optionCodes = strArr;
        this.optionNames = strArr2;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Both arrays need at least options1 + 1 entries; index 2 with codes [a, b, c] and names
        // [x, y, z] yields TypeBean(c, z).
        String str = this.optionCodes[options1];
        Intrinsics.checkExpressionValueIsNotNull(str, "optionsCode[options1]");
        String str2 = this.optionNames[options1];
        this.activity.education = new TypeBean(str, str2);
        // Runs after the education is set so the labels show the new type.
        this.activity.refreshSchoolmateText();
    }
}
