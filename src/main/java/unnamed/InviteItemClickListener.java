package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.activity.InviteNewMembersBySearchActivity;
import com.quasanix.common.http.UserManager;

/**
 * A tap on a contact row (outside its checkbox) opens that user's page, or the mine page for the
 * user's own row.
 */
public class InviteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final InviteNewMembersBySearchActivity activity;

    public InviteItemClickListener(InviteNewMembersBySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String userId = InviteNewMembersBySearchActivity.getSearchAdapter(activity).getData().get(position).getTargetId();
        ARouter.getInstance()
                .build(UserManager.isSelf(userId) ? "/app/mineMainPage" : "/app/otherMainPage")
                .withString("user_id", userId)
                .navigation();
    }
}
