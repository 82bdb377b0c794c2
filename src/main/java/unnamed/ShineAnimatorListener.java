/*
 * Keeps ShineButton's checked color in step with its shine animation.
 */
package unnamed;

import android.animation.Animator;

import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

public class ShineAnimatorListener extends AnimatorAdapter {
    public final ShineButton button;

    public ShineAnimatorListener(ShineButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // At the end, a checked button gets the checked color and an unchecked one the normal
        // color.
        button.applyCheckedState(ShineButton.checkedOf(button), ShineButton.checkedOf(button) ? ShineButton.checkedColorOf(button) : ShineButton.normalColorOf(button), button.params.option);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // At the start, the checked color is always applied, whatever the checked state.
        button.applyCheckedState(ShineButton.checkedOf(button), ShineButton.checkedColorOf(button), button.params.option);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // On cancel, the normal color is applied even if the button is checked.
        button.applyCheckedState(ShineButton.checkedOf(button), ShineButton.normalColorOf(button), button.params.option);
    }
}
