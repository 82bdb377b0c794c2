/*
 * Click that closes the login invalid notice by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.login.ui.activity.LoginInvalidActivity;

public final class LoginInvalidFinishClickListener implements View.OnClickListener {
    public final LoginInvalidActivity activity;

    @Override
    public final void onClick(View it) {
        // Finishing is the only action; nothing else is done before the activity closes.
        this.activity.finish();
    }

    public LoginInvalidFinishClickListener(LoginInvalidActivity activity) {
        this.activity = activity;
    }

}
