/*
 * On a successful request, posts a UiUpdateRunnable built with this observer onto the UI thread of
 * the activity taken from the listener's owner. Failures are ignored.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class GroupDetailObserver extends BaseObserver {

    public final FollowOrgClickListener presenter;

    public GroupDetailObserver(FollowOrgClickListener presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    /**
     * OrgAdapter.getContext must return an Activity here, or the cast throws ClassCastException
     * before anything is posted.
     */
    @Override
    public void onSuccess(Object v) {
        ((Activity) OrgAdapter.getContext(presenter.owner)).runOnUiThread(new UiUpdateRunnable(this));
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
