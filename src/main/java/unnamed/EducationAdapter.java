/*
 * List adapter that binds each UserEducationBean row with the school name, a "start-end" time, and
 * a level label chosen from the bean's schoolRange code. It also keeps the level TextView of the
 * row bound most recently, which setSchoolUnitText writes to.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.UserEducationBean;

public class EducationAdapter extends BaseQuickAdapter<UserEducationBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it points at the level label of the last row bound.
     */
    public TextView schoolUnitView;

    /**
     * constructor
     *
     * @param context 上下文
     * @param layout     参数
     */
    public EducationAdapter(Context context, int layout) {
        super(layout);
    }

    @Override
    public void convert(BaseViewHolder helper, UserEducationBean item) {
        this.schoolUnitView = helper.getView(R.id.tvSchoolUnit);
        TextView tvSchoolName = helper.getView(R.id.tvSchoolName);
        TextView tvStartEndTime = helper.getView(R.id.tvStartEndTime);
        tvSchoolName.setText(item.school);
        // Joins the two times with a hyphen. For example, startTime 2015 and endTime 2018 give
        // "2015-2018", and a null field appears as "null".
        tvStartEndTime.setText(item.startTime + "-" + item.endTime);
        String schoolRange = item.schoolRange;
        // An empty or null range, or a code that matches no case, leaves the label's existing text
        // unchanged.
        if (!TextUtils.isEmpty(schoolRange)) {
            switch (schoolRange) {
                case "GRADE":
                    schoolUnitView.setText("小学");
                    break;
                case "JUNIOR":
                    schoolUnitView.setText("初中");
                    break;
                case "SENIOR":
                    schoolUnitView.setText("高中");
                    break;
                case "UNIVERSITY":
                    schoolUnitView.setText("本科");
                    break;
                case "SPECIAL_SECONDARY":
                    schoolUnitView.setText("中专/中技 ");
                    break;
                case "JUNIOR_COLLEGE":
                    schoolUnitView.setText("大专");
                    break;
                case "MASTER":
                    schoolUnitView.setText("硕士");
                    break;
                case "DOCTOR":
                    schoolUnitView.setText("博士及以上");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Needs convert to have run at least once, because the field is null until then.
     */
    public final void setSchoolUnitText(String text) {
        schoolUnitView.setText(text);
    }
}
