/*
 * Closes the organization picker with result code 2002, returning the current selection under the
 * "selectList" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.work.organization.add.SelectOrgActivity;

public final class SelectOrgClickListener implements View.OnClickListener {

    public final SelectOrgActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("selectList", SelectOrgActivity.getSelectedList(activity));
        // The result is set before finish so the caller receives it.
        activity.setResult(2002, intent);
        activity.finish();
    }

    public SelectOrgClickListener(SelectOrgActivity activity) {
        this.activity = activity;
    }
}
