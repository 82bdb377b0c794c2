/*
 * Consumer that asks the login activity for a new verification code on each emitted click.
 */
package unnamed

import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity

import io.reactivex.functions.Consumer

class LoginResendClickConsumer<T>(private val fragment: LoginCodeFragment) : Consumer<Any?> {

    /**
     * The emitted value is ignored.
     */
    override fun accept(t: Any?) {
        (fragment.activity as LoginActivity).requestVerifyCode()
    }

}
