/*
 * Receives the finished verification code from the code input and submits it through the login
 * activity.
 */
package unnamed

import android.view.View
import com.quasanix.common.widget.VerificationCodeView
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity

class LoginCodeFinishListener(private val owner: LoginCodeFragment) : VerificationCodeView.OnCodeFinishListener {
    /**
     * Partial input is ignored; only a complete code is acted on.
     */
    override fun onTextChange(view: View?, content: String?) = Unit

    /**
     * The fragment's activity is cast to LoginActivity, so this fails if the fragment is hosted
     * elsewhere.
     */
    override fun onComplete(view: View?, content: String?) {
        (LoginCodeFragment.fetchActivity(owner) as LoginActivity).submitVerifyCode(content)
    }
}
