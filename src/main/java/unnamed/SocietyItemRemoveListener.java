/*
 * Removes one society entry from the activity's two lists when its remove view is clicked, then
 * refreshes the adapter.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class SocietyItemRemoveListener implements View.OnClickListener {

    public final SocietyTagAdapter adapter;

    public final SocietyItemInfoBean bean;

    public final int position;

    public SocietyItemRemoveListener(SocietyTagAdapter adapter, SocietyItemInfoBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The bean is removed by equality and the other list by the position captured at bind
        // time, so both lists must still be in step when the click arrives.
        CreateSocietyActivity.getSelectedOrgs(adapter.activity).remove(this.bean);
        CreateSocietyActivity.getSupOrgList(adapter.activity).remove(this.position);
        adapter.notifyDataChanged();
    }

}
