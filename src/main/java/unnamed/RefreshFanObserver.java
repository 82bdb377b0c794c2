/*
 * Handles the reply to a follow-list change made from the fragment. The progress dialog is hidden
 * on both outcomes. Only on success does the fragment reload its list and post a RefreshMyFanEvent
 * on the default EventBus for other subscribers.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.event.RefreshMyFanEvent;

import org.greenrobot.eventbus.EventBus;

public class RefreshFanObserver extends BaseObserver {
    public final AttentionListFragment presenter;

    public RefreshFanObserver(AttentionListFragment attentionListFragment, RxManager rxManager) {
        super(rxManager);
        this.presenter = attentionListFragment;
    }

    @Override
    public void onFailure(String code, String reason) {
        this.presenter.hideProgressDialog();
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.hideProgressDialog();
        this.presenter.updateDataList();
        EventBus.getDefault().post(new RefreshMyFanEvent());
    }
}
