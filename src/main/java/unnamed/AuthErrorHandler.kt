/*
 * Turns a failed token result into the next login screen. It parses the JSON into a TokenRet and
 * branches on its code. Code 700001 opens phone login and closes the auth page. Any other code
 * shows the result's message, if there is one, and hides the loading indicator. A parse error is
 * only printed, so the result stays null and that last branch runs.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity
import com.mobile.auth.gatewayauth.model.TokenRet

class AuthErrorHandler(private val loginView: LoginTokenListener, private val json: String) : Runnable {
    override fun run() {
        var resultBean: TokenRet? = null
        try {
            resultBean = JSON.parseObject(json, TokenRet::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when {
            // One-click login is unavailable for these codes: phone login replaces it, with no way back.
            resultBean?.code == "600002"
                    || resultBean?.code == "600005"
                    || resultBean?.code == "600011"
                    || resultBean?.code == "600015"
                    || resultBean?.code == "600021"
                    || resultBean?.code == "600007"
                    || resultBean?.code == "600008" -> {
                (loginView.fragment.activity as LoginActivity).showPhoneLoginFragmentWithoutBackStack()
            }

            resultBean?.code == "700001" -> {
                (loginView.fragment.activity as LoginActivity).showPhoneLoginFragment()
                LoginFastFragment.getPhoneAuthHelper(loginView.fragment).quitLoginPage()
            }

            else -> {
                // A null or empty msg skips the toast, but the loading indicator is still hidden.
                if (!StringUtils.isEmpty(resultBean?.msg)) {
                    ToastUtils.showToast(resultBean?.msg)
                }
                LoginFastFragment.getPhoneAuthHelper(loginView.fragment).hideLoginLoading()
            }
        }

    }

}
