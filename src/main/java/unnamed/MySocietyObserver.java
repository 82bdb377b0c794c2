/*
 * Handles the result of loading the user's societies. It clears the activity's loading flag and
 * ends the pull-to-refresh, then either refills the list or shows an empty or error hint.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.MySocietyBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;

import java.util.List;

public class MySocietyObserver extends BaseObserver<List<MySocietyBean>> {

    public MySocietyObserver(MySocietyActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    public final MySocietyActivity activity;

    @Override
    public void onSuccess(List<MySocietyBean> mySocietyBeans) {
        // The loading flag is cleared and the refresh is ended in both callbacks, so neither
        // outcome leaves the refresh running.
        activity.loading = false;
        activity.refreshLayout.finishRefresh(500);
        // For a non-empty list, the no-society view is hidden and the shared list is cleared and
        // refilled before the adapter is notified; an empty list leaves the old items in place and
        // shows the empty hint.
        if (!mySocietyBeans.isEmpty() && mySocietyBeans.size() > 0) {
            activity.noSocietyView.setVisibility(View.GONE);
            MySocietyActivity.societiesOf(activity).clear();
            MySocietyActivity.societiesOf(activity).addAll(mySocietyBeans);
            MySocietyActivity.adapterOf(activity).notifyDataSetChanged();
        } else {
            MySocietyActivity.showEmptyHintOf(activity);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        activity.loading = false;
        activity.refreshLayout.finishRefresh(500);
        // Failure ignores both the code and the message and shows a fixed load-failed text.
        MySocietyActivity.showLoadErrorOf(activity, "加载失败");
    }
}
