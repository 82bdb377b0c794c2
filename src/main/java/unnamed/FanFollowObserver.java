package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.event.RefreshMyFollowEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of following or unfollowing from the fans list: reloads it and tells the follow list.
 */
public class FanFollowObserver extends BaseObserver {
    public final FansFragment fragment;

    public FanFollowObserver(FansFragment fragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String code, String msg) {
        this.fragment.hideProgressDialog();
    }

    @Override
    public void onSuccess(Object obj) {
        this.fragment.hideProgressDialog();
        this.fragment.updateDataList();
        EventBus.getDefault().post(new RefreshMyFollowEvent());
    }
}
