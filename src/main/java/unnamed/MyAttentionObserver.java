/*
 * Fills the attention screen with the user's followed societies, or shows an empty hint or a
 * load-error hint.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.MySocietyBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.MyAttentionActivity;

import java.util.List;

public class MyAttentionObserver extends BaseObserver< List<MySocietyBean>> {
    public final MyAttentionActivity activity;
    public MyAttentionObserver(MyAttentionActivity activity, RxManager mRxManage) {
        super(mRxManage);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List< MySocietyBean> mySocietyBeans) {
        // Reset in both callbacks, so the flag is cleared after every reply.
        activity.loading = false;
        activity.refreshLayout.finishRefresh(500);
        // A non-empty reply replaces the list contents with clear then addAll and redraws; an
        // empty one shows the hint and leaves the old rows in place.
        if (!mySocietyBeans.isEmpty() && mySocietyBeans.size() > 0) {
            activity.noSocietyView.setVisibility(View.GONE);
            MyAttentionActivity.societiesOf(activity).clear();
            MyAttentionActivity.societiesOf(activity).addAll(mySocietyBeans);
            MyAttentionActivity.adapterOf(activity).notifyDataSetChanged();
        }else {
            MyAttentionActivity.showEmptyHintOf(activity);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.loading = false;
        // A failure shows a fixed load-error text instead of the server message.
        MyAttentionActivity.showLoadErrorOf(activity, "加载失败");
    }
}
