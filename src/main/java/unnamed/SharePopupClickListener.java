/*
 * On each click, closes the detail screen's bottom menu and builds, stores and shows a new share
 * popup. The popup's item listener is attached only once the activity detail has loaded.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

/**
 * 活动分享
 */
public class SharePopupClickListener implements View.OnClickListener {

    public final ActDetailPopupListener owner;

    public SharePopupClickListener(ActDetailPopupListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //底部的功能弹窗
        ActDetailActivity.getBubbleDialog(owner.activity).dismiss();
        //分享弹窗
        ActDetailActivity activity = owner.activity;
        // A new popup on each click replaces any earlier one stored on the activity.
        ActDetailActivity.setSharePopup(activity, new SharePopup(ActDetailActivity.getHostActivity(activity)));
        //弹窗
        new XPopup.Builder(ActDetailActivity.getHostActivity(owner.activity))
                .asCustom(ActDetailActivity.getSharePopup(owner.activity))
                .show();

        // Without a loaded detail the popup still shows but gets no item listener here.
        if (ActDetailActivity.getActivityDetail(owner.activity) == null) {
            return;
        }
        ActDetailActivity.getSharePopup(owner.activity).setOnItemClickListener(new ActDetailShareListener(this));
    }
}
