/*
 * Handles a successful token callback by parsing the JSON into a TokenRet. On code 600000 it
 * passes the token to LoginActivity.submitPassword and closes the auth page. Any other code, or a
 * parse error that leaves the result null, only hides the loading indicator.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity
import com.mobile.auth.gatewayauth.model.TokenRet

class AuthSuccessHandler(private val loginView: LoginTokenListener, private val json: String) : Runnable {
    override fun run() {
        var resultBean: TokenRet? = null
        try {
            resultBean = JSON.parseObject(json, TokenRet::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (resultBean?.code == "600000") {
            (loginView.fragment.activity as LoginActivity).submitPassword(resultBean?.token)
            LoginFastFragment.getPhoneAuthHelper(loginView.fragment).quitLoginPage()
        } else {
            LoginFastFragment.getPhoneAuthHelper(loginView.fragment).hideLoginLoading()
        }
    }
}
