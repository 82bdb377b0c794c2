/*
 * Builds one tag view per education entry for the society application form. It shows the level,
 * school and time span, and wires a delete button to EducationRemoveClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.work.R;
import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.bean.EducationBean;

import java.util.List;

public class EducationTagAdapter extends TagAdapter<EducationBean> {
        public final SocietyApplicationActivity activity;
        public EducationTagAdapter(SocietyApplicationActivity activity, List list) {
            super(list);
            this.activity = activity;
        }

        @Override
        public View getView(FlowLayout parent, int position, final EducationBean educationBean) {
            // The row is inflated with the activity's host activity as its context, and with no
            // parent.
            View view = View.inflate(SocietyApplicationActivity.getHostActivity(activity),R.layout.view_education_age, null);

            TextView tvEducation = view.findViewById(R.id.tv_education);
            TextView tvSchool = view.findViewById(R.id.tv_school);
            TextView tvAge = view.findViewById(R.id.tv_age);
            TextView tvDelect = view.findViewById(R.id.tv_delect);

            // schoolRange is compared with equals, so it must be non-null. Each known code maps to
            // its label, for example "UNIVERSITY" to "本科" and "MASTER" to "硕士". A code that
            // matches none of them leaves the label empty.
            String schoolRange = educationBean.getSchoolRange();
            String education = "";
            if (schoolRange.equals("GRADE")){
                education = "小学";
            }else if (schoolRange.equals("JUNIOR")){
                education = "初中";
            }else if (schoolRange.equals("SPECIAL_SECONDARY")){
                education = "中专/中技";
            } if (schoolRange.equals("SENIOR")){
                education = "高中";
            }else if (schoolRange.equals("JUNIOR_COLLEGE")){
                education = "大专";
            }else if (schoolRange.equals("UNIVERSITY")){
                education = "本科";
            } if (schoolRange.equals("MASTER")){
                education = "硕士";
            }else if (schoolRange.equals("DOCTOR")){
                education = "博士及以上";
            }
            tvEducation.setText(education);
            tvSchool.setText(educationBean.getSchool());
            // The span is start and end joined by "-". For example, start 2015 and end 2019 give
            // "2015-2019".
            tvAge.setText(educationBean.getStartTime()+"-"+educationBean.getEndTime());
            // The delete listener gets this adapter and the exact bean it will remove.
            tvDelect.setOnClickListener(new EducationRemoveClickListener(this,educationBean));
            return view;
        }

    }
