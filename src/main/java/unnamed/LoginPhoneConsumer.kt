/*
 * Validates the phone number typed into the fragment's view when the event fires. It shows a toast
 * if the number fails the mobile-number check, and otherwise passes it to the hosting login
 * activity.
 */
package unnamed

import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity
import io.reactivex.functions.Consumer

class LoginPhoneConsumer<T>(val loginPhoneFragml: LoginPhoneFragment) : Consumer<Any?> {

    override fun accept(ignored: Any?) {
        val etNumber: ClearableEditText = this.loginPhoneFragml.requireView().findViewById(R.id.et_number)
        // The trim drops every character up to and including space, so leading or trailing control
        // characters are removed too.
        val number: String = etNumber.text.toString().trim { it <= ' ' }
        if (!BaseCompatActivity.isMobileNO(number)) {
            ToastUtils.showToast("请输入正确的手机号码")
            return
        }
        (this.loginPhoneFragml.activity as LoginActivity).submitNewPhone(number)
    }
}
