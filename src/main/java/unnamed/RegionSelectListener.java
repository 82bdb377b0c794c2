/*
 * Picker callback for the add-examination screen: when the user confirms a choice, it stores the
 * region chosen in the first column, shows its area name in the province field, and asks the
 * activity to re-check whether submitting is allowed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.common.bean.RegionBean;

import java.util.List;

public final class RegionSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final AddExaminationActivity activity;
    /**
     * A raw list whose elements are cast to RegionBean when read, so it must hold only RegionBean
     * objects in the same order as the picker's first column.
     */
    public final List regions;

    public RegionSelectListener(AddExaminationActivity addExaminationActivity, List list) {
        this.activity = addExaminationActivity;
        this.regions = list;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        AddExaminationActivity.setSelectedRegion(this.activity, (RegionBean) this.regions.get(options1));
        TextView textView = (TextView) this.activity.findViewCached(R.id.tv_province);
        RegionBean selectedRegion = AddExaminationActivity.getSelectedRegion(this.activity);
        // Reads the region back through the activity and checks it for null, so a null entry in
        // the list clears the field instead of throwing.
        textView.setText(selectedRegion != null ? selectedRegion.areaName : null);
        AddExaminationActivity.refreshSubmitEnabled(this.activity);
    }
}
