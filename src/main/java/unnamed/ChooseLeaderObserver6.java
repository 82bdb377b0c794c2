/*
 * Receives the result of a leader-user search for SchoolLeaderPresenter and passes a non-null list
 * to its view, which must be a ChooseLeaderUserSearchActivity. Failures are ignored without a
 * message.
 */
package unnamed;

import com.quasanix.chat.activity.ChooseLeaderUserSearchActivity;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderObserver6 extends BaseObserver {

    public final SchoolLeaderPresenter presenter;

    public ChooseLeaderObserver6(SchoolLeaderPresenter schoolLeaderPresenter, RxManager manager) {
        super(manager);
        presenter = schoolLeaderPresenter;
    }

    @Override
    public void onFailure(@Nullable String errorCode, @Nullable String msg) {
    }

    /**
     * A null response leaves the screen as it was.
     */
    public void onSuccess(@Nullable List<ChooseLeaderUserBean> response) {
        if (response == null) {
            return;
        }
        ((ChooseLeaderUserSearchActivity) presenter.mIView).showResults(response);
    }

    @Override
    public void onSuccess(Object response) {
        // The raw BaseObserver hands over an Object. It is cast to List without checking the
        // element type, so the elements must be ChooseLeaderUserBean.
        onSuccess((List) response);
    }
}
