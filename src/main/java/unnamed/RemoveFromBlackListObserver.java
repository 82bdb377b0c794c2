package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.mine.ui.activity.BlackListActivity;

/**
 * Result of taking someone off the black list: their row (the position stored by the click) is
 * removed from the list.
 */
public final class RemoveFromBlackListObserver extends BaseObserver {

    public final BlackListActivity activity;

    public RemoveFromBlackListObserver(BlackListActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        BlackListAdapter adapter = BlackListActivity.getAdapter(activity);
        if (activity.total >= 0 && activity.total < adapter.getData().size()) {
            adapter.remove(activity.total);
        }
        ToastUtils.showToast("已移出黑名单");
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
