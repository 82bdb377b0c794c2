/*
 * Topic search presenter that makes two requests through the shared Retrofit ApiService, hot
 * topics and a search by text; both use RxHelper's schedulers and are observed by TopicObserver2
 * and TopicObserver3 under the presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import org.jetbrains.annotations.NotNull;

public final class TopicSearchPresenter extends BasePresenter<TopicSearchView> {
    public final void loadHotTopics() {
        Object service = NetworkManager.getRetrofit().create(ApiService.class);
        ((ApiService) service).getHotTopic().compose(RxHelper.applySchedulers()).subscribe(new TopicObserver2(this, this.mRxManager));
    }

    /**
     * The observer also receives the search text that was sent.
     */
    public final void searchTopics(@NotNull String content) {
        NetworkManager.getRetrofit().create(ApiService.class).searchTopic(content).compose(RxHelper.applySchedulers()).subscribe(new TopicObserver3(this, content, this.mRxManager));
    }
}
