/*
 * Watches the nickname input on the first step of completing the profile. Empty text posts a
 * StepSecondInputEmptyEvent. Otherwise the text, cut to at most 10 characters, is stored on the
 * fragment, and the fragment checks whether the step is complete.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.event.StepSecondInputEmptyEvent
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoFirstFragment
import org.greenrobot.eventbus.EventBus

class NicknameTextWatcher(//添加步骤一的输入监听
    private val fragment: CompleteInfoFirstFragment
) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val str = editable.toString()
        if (str.isEmpty()) {
            EventBus.getDefault().post(StepSecondInputEmptyEvent())
        } else if (str.length < 11) {
            // Text of up to 10 characters is stored unchanged.
            fragment.nickname = str
            fragment.postStepFirstIfComplete()
        } else {
            // Input of 11 or more characters keeps only the first 10, e.g. 12 characters become 10.
            val substring = str.substring(0, 10)
            fragment.nickname = substring
            // Puts the cursor at position 10, the end of the kept part; only the stored nickname
            // is shortened here, not the field's own text.
            fragment.requireView().findViewById<EditText>(R.id.tvNickname).setSelection(10)
            fragment.postStepFirstIfComplete()
        }
    }
}
