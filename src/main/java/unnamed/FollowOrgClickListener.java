/*
 * Click handler that sends a follow request for the captured organization, with type
 * "organization". The result goes to a GroupDetailObserver built from this listener and the owning
 * adapter's RxManager.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.http.ApiService;

public class FollowOrgClickListener implements View.OnClickListener {

    public final OrgAdapter owner;
    public final RecommendHomeBeans.RecommonOrg org;

    public FollowOrgClickListener(OrgAdapter owner, RecommendHomeBeans.RecommonOrg org) {
        this.owner = owner;
        this.org = org;
    }

    @Override
    public void onClick(View v) {
        // The request passes through RxHelper.applySchedulers before subscription, and each click
        // issues its own request.
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .follow(new FollowRequest(org.getId(),"organization"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new GroupDetailObserver(this, owner.mRxManager));
    }
}
