/*
 * Handles a click inside the store screen's function bubble. It closes the bubble, collapses a
 * menu, turns the trigger view back to 0 degrees, then shows the attention tip when flag is false
 * or the unfollow confirmation when it is true.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

public final class SchoolStoreClickListener2 implements View.OnClickListener {
    public final SchoolStoreActivity activity;
    public final int type;
    public final View view;
    public final boolean flag;

    @Override
    public final void onClick(View v) {
        BubbleDialog bd = SchoolStoreActivity.getFunBubbleDialog(activity);
        if (bd != null) {
            bd.dismiss();
        }
        // A type of 1 clears FunExpanded; any other value, such as 2, clears FunBottomExpanded.
        if (type == 1) {
            activity.setFunExpanded(false);
        } else {
            activity.setFunBottomExpanded(false);
        }
        view.animate().rotation(0.0F);
        if (!flag) {
            SchoolStoreActivity.showAttentionTipOf(activity);
        } else {
            activity.showUnfollowConfirm();
        }
    }

    public SchoolStoreClickListener2(SchoolStoreActivity activity, int type, View view, boolean flag) {
        this.activity = activity;
        this.type = type;
        this.view = view;
        this.flag = flag;
    }
}
