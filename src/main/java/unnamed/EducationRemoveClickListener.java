/*
 * When its remove control is clicked, removes the bound education entry from
 * SocietyApplicationActivity's education list and refreshes the tag adapter.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.bean.EducationBean;

public class EducationRemoveClickListener implements View.OnClickListener {
    public final EducationTagAdapter adapter;
    public final EducationBean bean;

    public EducationRemoveClickListener(EducationTagAdapter educationTagAdapter, EducationBean educationBean) {
        this.adapter = educationTagAdapter;
        this.bean = educationBean;
    }

    @Override
    public void onClick(View v) {
        SocietyApplicationActivity.getEducationList(adapter.activity).remove(bean);
        // The adapter is notified after removal so the tag view redraws from the shortened list.
        adapter.notifyDataChanged();
    }
}
