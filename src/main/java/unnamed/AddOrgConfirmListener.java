package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.work.organization.add.AddOrgActivity;

/**
 * Confirm button of the add-organization screen: returns the chosen orgs under "selectList" with
 * result code 4100 and closes the screen.
 */
public final class AddOrgConfirmListener implements View.OnClickListener {
    public final AddOrgActivity activity;

    public AddOrgConfirmListener(AddOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("selectList", AddOrgActivity.getChooseList(activity));
        activity.setResult(4100, intent);
        activity.finish();
    }
}
