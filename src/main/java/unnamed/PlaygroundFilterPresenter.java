/*
 * Loads child tag lists for the playground filter screen. Each method calls getChildTag with its
 * own fixed argument and subscribes a separate observer, with RxHelper's schedulers applied and
 * the subscription held by the presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterPresenter extends BasePresenter<PlaygroundFilterActivity> {
    public final void loadFirstChildTags() {
        // The results for 5 and for 3 go to different observers, so the two lists load on their
        // own and can finish in either order.
        NetworkManager.getRetrofit().create(ApiService.class).getChildTag(5).compose(RxHelper.applySchedulers()).subscribe(new TagListObserver(this, this.mRxManager));
    }

    public final void loadSecondChildTags() {
        NetworkManager.getRetrofit().create(ApiService.class).getChildTag(3).compose(RxHelper.applySchedulers()).subscribe(new PlaygroundSecondTagListObserver(this, this.mRxManager));
    }
}
