/*
 * Handles a trigger whose emitted value is ignored. It reads the phone number field from the bound
 * fragment's view and trims it. If BaseCompatActivity.isMobileNO rejects the number, it shows a
 * toast and stops. Otherwise it passes the number to submitPhone on the hosting activity, which is
 * cast to LoginActivity.
 */
package unnamed

import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity
import io.reactivex.functions.Consumer

internal class PhoneLoginConsumer<T>(loginActivity: BindPhoneFragment) : Consumer<Any> {
    private val loginActivityRef: BindPhoneFragment

    init {
        this.loginActivityRef = loginActivity
    }

    override fun accept(o: Any?) {
        // requireView throws if the fragment has no view at the time of the event.
        val mPhoneET = loginActivityRef.requireView().findViewById<ClearableEditText>(R.id.et_number)!!

        // The predicate strips every leading and trailing character up to the space code, so
        // control characters go as well as spaces.
        val strPhone = mPhoneET.getText().toString().trim { it <= ' ' }
        if (!BaseCompatActivity.isMobileNO(strPhone)) {
            ToastUtils.showToast("请输入正确的手机号码")
            return
        }

        (loginActivityRef.getActivity() as LoginActivity).submitPhone(strPhone)


    }
}
