/*
 * Click listener that tells the activity held by an ApprovedDetailObserver to recall the
 * application.
 */
package unnamed;

import android.view.View;

public class ClickDelegateListener implements View.OnClickListener {
    public final ApprovedDetailObserver owner;

    public ClickDelegateListener(ApprovedDetailObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.recallApply();
    }
}
