/*
 * Confirm handler for the org picker. It returns the selected list to the caller under the key
 * "selectList" and closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.work.organization.add.SelectOrgActivity;

public final class SelectOrgConfirmListener implements View.OnClickListener {
    public final SelectOrgActivity activity;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent();
        intent.putExtra("selectList", SelectOrgActivity.getSelectedList(this.activity));
        // The caller must match result code 2002. The result is set before finish so that it is
        // delivered.
        this.activity.setResult(2002, intent);
        this.activity.finish();
    }

    public SelectOrgConfirmListener(SelectOrgActivity activity) {
        this.activity = activity;
    }
}
