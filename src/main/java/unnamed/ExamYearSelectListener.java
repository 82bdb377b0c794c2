/*
 * Callback for the year picker of AddExaminationActivity. The options1 value indexes the years
 * list given at construction, so that list must be in the picker's order.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.common.bean.TypeBean;

import java.util.List;

/**
 * 高考年份选择：记下所选年份，显示其文字，并刷新提交按钮。
 */
public final class ExamYearSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final AddExaminationActivity activity;
    public final List<TypeBean> years;

    public ExamYearSelectListener(AddExaminationActivity activity, List<TypeBean> years) {
        this.activity = activity;
        this.years = years;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Only the first column is used; options2, options3 and the view are ignored.
        activity.selectedType = years.get(options1);
        ((TextView) activity.findViewCached(R.id.tv_year)).setText(activity.selectedType.getText());
        // Runs after selectedType is set, so the submit state is rechecked with the new year.
        activity.updateSubmitEnabled();
    }
}
