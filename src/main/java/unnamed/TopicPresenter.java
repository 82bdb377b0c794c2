/*
 * Issues topic requests through the app's Retrofit service: one loads a topic's detail and the
 * other follows a topic. Both run on the schedulers from RxHelper and hand their results to
 * observers built with this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TopicPresenter extends BasePresenter<TopicView> {

    public final void loadTopicDetail(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        NetworkManager.getRetrofit().create(ApiService.class)
            .getTopicsDetail(id)
            .compose(RxHelper.applySchedulers())
            .subscribe(new TopicObserver(this, this.mRxManager));
    }
   
    /**
     * Sends a follow request with target type "topic", and the result goes to a CompleteObserver.
     */
    public final void followTopic(@NotNull String attentionId) {
        Intrinsics.checkParameterIsNotNull(attentionId, "attentionId");
        NetworkManager.getRetrofit().create(ApiService.class)
            .follow(new FollowRequest(attentionId, "topic"))
            .compose(RxHelper.applySchedulers())
            .subscribe(new CompleteObserver(this, this.mRxManager));
    }
}
