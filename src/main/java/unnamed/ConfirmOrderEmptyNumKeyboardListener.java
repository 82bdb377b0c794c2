/*
 * Keyboard listener for the order page that puts 1 back into the quantity field if the field is
 * empty when the keyboard hides, so the field is not left blank.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

public class ConfirmOrderEmptyNumKeyboardListener implements KeyboardVisibilityHelper.KeyboardStateListener {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderEmptyNumKeyboardListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void keyBoardHide(int height) {
        if (TextUtils.isEmpty(activity.etNum.getText().toString())) {
            activity.etNum.setText("1");
            // The new text is one character long, so selection 1 places the cursor after it.
            activity.etNum.setSelection(1);
        }
    }

    @Override
    public void keyBoardShow(int height) {
    }
}
