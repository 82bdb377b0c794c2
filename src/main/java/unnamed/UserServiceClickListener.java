/*
 * Clickable span in the privacy dialog that opens a fixed user-service web page in
 * WebViewActivity. It uses the context held by the dialog builder that owns it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.WebViewActivity;

public class UserServiceClickListener extends PrivateSecretDialog.NoUnderlineClickableSpan {
    public final PrivateSecretDialog.PrivateSecretDialogBuilder owner;


    public UserServiceClickListener(PrivateSecretDialog.PrivateSecretDialogBuilder owner){
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View widget) {
        WebViewActivity.start(owner.context, "https://h5.app-host.example/#/userService");

    }
}
