/*
 * Confirms the search screen's choices by returning the activity's chosen list under "selectList"
 * with result code 2001, then closes the activity so its caller receives that result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.work.organization.add.SearchOrgActivity;

public final class OrgSearchConfirmListener implements View.OnClickListener {
    public final SearchOrgActivity activity;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent();
        intent.putExtra("selectList", SearchOrgActivity.getChooseList(this.activity));
        this.activity.setResult(2001, intent);
        this.activity.finish();
    }

    public OrgSearchConfirmListener(SearchOrgActivity activity) {
        this.activity = activity;
    }
}
