/*
 * On click, opens SocietyHomeNewActivity and finishes MyAttentionActivity, so the new screen
 * replaces it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.MyAttentionActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;

public class SocietyHomeJumpListener implements View.OnClickListener {

    public final MyAttentionActivity activity;

    public SocietyHomeJumpListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SocietyHomeNewActivity.class));
        // Finishing after startActivity means Back from the new screen does not return here.
        activity.finish();
    }
}
