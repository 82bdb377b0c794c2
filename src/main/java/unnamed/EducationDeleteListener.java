/*
 * Delete button for one education tag: it drops this bean from the activity's education list and
 * then refreshes the adapter.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import com.quasanix.work.bean.EducationBean;

public final class EducationDeleteListener implements View.OnClickListener {
    public final EducationTagAdapter2 adapter;
    public final EducationBean bean;

    @Override
    public final void onClick(View it) {
        // The removal must come before the refresh so the redrawn tags no longer include the bean.
        MyInfoActivity.getEducationList(this.adapter.getActivity()).remove(this.bean);
        this.adapter.notifyDataChanged();
    }

    public EducationDeleteListener(EducationTagAdapter2 adapter, EducationBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
}
