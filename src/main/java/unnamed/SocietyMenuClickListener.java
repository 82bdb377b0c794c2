/*
 * On click, calls MySocietyActivity.showFun and passes the clicked view.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;

public class SocietyMenuClickListener implements View.OnClickListener {
    public final MySocietyActivity activity;

    public SocietyMenuClickListener(MySocietyActivity mySocietyActivity) {
        this.activity = mySocietyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showFun(v);
    }
}
