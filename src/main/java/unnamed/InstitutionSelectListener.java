/*
 * Applies a choice from an options picker to SchoolGroupEditActivity. The first-column index
 * selects an entry from the TEACH list of the activity's institution wrapper. That entry is stored
 * as the activity's institution and then read back to fill tv_institution; option2 and option3 are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.work.R;
import com.quasanix.work.bean.SchoolInstitutionBean;
import com.quasanix.work.bean.SchoolInstitutionWrapper;
import com.quasanix.work.school.group.SchoolGroupEditActivity;

public final class InstitutionSelectListener implements OptionsPickerView.OnOptionsSelectListener{
    public final SchoolGroupEditActivity activity;

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View v) {
        SchoolGroupEditActivity activity = this.activity;
        SchoolInstitutionWrapper it = SchoolGroupEditActivity.getInstitutionWrapper(activity);
        // option1 must be a valid index into getTEACH(), otherwise get throws
        // IndexOutOfBoundsException, and the chosen element is cast to SchoolInstitutionBean.
        SchoolGroupEditActivity.setInstitution(activity, (SchoolInstitutionBean) it.getTEACH().get(option1));
        TextView tv_institution = (TextView) this.activity.findViewById(R.id.tv_institution);
        SchoolInstitutionBean institution = SchoolGroupEditActivity.getInstitution(this.activity);
        // The label is filled from what the activity stored rather than from the picked element
        // directly, and a null institution clears the text.
        tv_institution.setText(institution != null ? institution.getName() : null);
    }

    public InstitutionSelectListener(SchoolGroupEditActivity activity) {
        this.activity = activity;
    }
}
