/*
 * Handles a tap on a store menu entry. It closes the bubble dialog, clears the menu flag for the
 * current tab and turns the anchor view back to 0 degrees. It then routes to
 * "/work/schoolBattalion" with the store's team org id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.bean.SchoolStoreBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolStoreClickListener3 implements View.OnClickListener {
    public final SchoolStoreActivity activity;
    public final int tabIndex;
    public final View view;

    @Override
    public final void onClick(View it) {
        BubbleDialog method = SchoolStoreActivity.getFunBubbleDialog(activity);
        if (method != null) {
            method.dismiss();
        }
        // tabIndex 1 clears funExpanded; any other value clears funBottomExpanded.
        if (tabIndex == 1) {
            activity.setFunExpanded(false);
        } else {
            activity.setFunBottomExpanded(false);
        }

        // Undoes any rotation of the anchor view by animating it to 0 degrees.
        view.animate().rotation((float) 0.0F);

        Postcard postcard = ARouter.getInstance().build("/work/schoolBattalion");
        SchoolStoreBean bean = SchoolStoreActivity.getStoreBean(activity);
        // The store bean must be loaded before this click; if it is null, a NullPointerException
        // is thrown and no navigation happens.
        if (bean == null)
            Intrinsics.throwNpe();
        postcard.withString("orgId", bean.getSchoolTeamOrgId())
                .navigation();
    }

    public SchoolStoreClickListener3(SchoolStoreActivity activity, int tabIndex, View view) {
        this.activity = activity;
        this.tabIndex = tabIndex;
        this.view = view;
    }
}
