/*
 * Reacts to keyboard visibility for ConfirmOrderActivity. When the keyboard hides, etNum is made
 * non-focusable and loses focus; showing the keyboard does nothing.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

public class ConfirmOrderKeyboardListener implements KeyboardVisibilityHelper.KeyboardStateListener {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderKeyboardListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void keyBoardHide(int height) {
        // Both focus modes are turned off before clearFocus, so the field cannot take focus
        // straight back.
        this.activity.etNum.setFocusable(false);
        this.activity.etNum.setFocusableInTouchMode(false);
        this.activity.etNum.clearFocus();
    }

    @Override
    public void keyBoardShow(int height) {

    }
}
