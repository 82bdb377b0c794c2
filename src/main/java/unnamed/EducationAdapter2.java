/*
 * Binds each UserEducationBean row: the school name, a year range built from the start and end
 * times, and a level label chosen from the schoolRange code. The label is written through the
 * schoolUnitView field, which convert sets from the current row before any label is chosen.
 * setSchoolLevel therefore only targets the right row when it is called right after that
 * assignment inside convert.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.UserEducationBean;

public class EducationAdapter2 extends BaseQuickAdapter<UserEducationBean, BaseViewHolder>{
    public TextView schoolUnitView;

    public EducationAdapter2(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, UserEducationBean item) {
        // This has to be assigned before the switch below, because setSchoolLevel writes to this
        // field rather than to the holder.
        schoolUnitView = helper.getView(R.id.tvSchoolUnit);
        TextView schoolName = helper.getView(R.id.tvSchoolName);
        TextView startEndTime = helper.getView(R.id.tvStartEndTime);
        schoolName.setText(item.school);
        // With a start of "2015-09-01" and an end of "2019-06-30" the text is "2015-2019"; an
        // empty end time gives "2015-".
        startEndTime.setText(formatYear(item.startTime)+ "-" +formatYear(item.endTime));
        String schoolRange = item.schoolRange;
        // An empty or unmatched code leaves the label untouched, so a recycled row keeps its
        // earlier text.
        if(!TextUtils.isEmpty(schoolRange)){
            switch (schoolRange){
                case "UNIVERSITY":
                    setSchoolLevel("本科");
                    break;
                case "SENIOR":
                    setSchoolLevel("高中");
                    break;
                case "JUNIOR":
                    setSchoolLevel("初中");
                    break;
                case "GRADE":
                    setSchoolLevel("小学");
                    break;
                case "JUNIOR_COLLEGE":
                    setSchoolLevel("大专");
                    break;
                case "SPECIAL_SECONDARY":
                    setSchoolLevel("中专/中技 ");
                    break;
                case "MASTER":
                    setSchoolLevel("硕士");
                    break;
                case "DOCTOR":
                    setSchoolLevel("博士及以上");
                    break;
            }
        }

    }

    public final void setSchoolLevel(String schoolLevel) {
        schoolUnitView.setText(schoolLevel);
    }

    public final String formatYear(String year){
        if(!TextUtils.isEmpty(year)){
            // Keeps only the first four characters, so the input must be at least four characters
            // long.
            return year.substring(0,4);
        }
        return "";
    }
}
