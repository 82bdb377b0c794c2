/*
 * Click handler for the login privacy dialog. It saves in SharedPreferences that the privacy
 * notice was read, then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.utils.SpUtils;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;

public class LoginPrivacyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginPrivacyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p0) {
        // The "ReadPrivateSecret" flag is written as true under the login activity's context.
        SpUtils.putBoolean(LoginActivity.getActivity(activity), "ReadPrivateSecret", true);
        LoginActivity.getPrivacyDialog(activity).dismiss();
    }
}
