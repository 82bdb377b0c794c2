/*
 * Receives the option picker's selection and stores it on PlaygroundFilterActivity as its height
 * filter.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

/**
 * Sets the picked height (code and name of the first column) and refreshes its section.
 */
public final class HeightPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    public final PlaygroundFilterActivity activity;
    public final String[] codes;
    /**
     * codes and names are parallel arrays: one index gives both the code and the label of an
     * option.
     */
    public final String[] names;

    public HeightPickerListener(PlaygroundFilterActivity activity, String[] codes, String[] names) {
        this.activity = activity;
        this.codes = codes;
        this.names = names;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only options1 is read, so the other columns have no effect; picking index 2 stores
        // codes[2] with names[2].
        this.activity.height = new TypeBean(this.codes[options1], this.names[options1]);
        this.activity.refreshHandText();
    }
}
