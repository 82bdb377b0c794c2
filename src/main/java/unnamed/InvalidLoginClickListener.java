package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.login.ui.activity.LoginInvalidActivity;

/**
 * 重新登录: closes the notice and returns to the login screen it was opened over.
 */
public final class InvalidLoginClickListener implements View.OnClickListener {
    public final LoginInvalidActivity activity;

    public InvalidLoginClickListener(LoginInvalidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
