/*
 * Waits for a request started from TopicFollowClickListener and, on success, posts an
 * AttentionToggleTask onto the UI thread of the activity behind the listener's adapter; failures
 * are ignored.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class ActivityRefreshObserver extends BaseObserver<Object> {

    public final TopicFollowClickListener host;

    public ActivityRefreshObserver(TopicFollowClickListener topicFollowClickListener, RxManager rxManager) {
        super(rxManager);
        this.host = topicFollowClickListener;
    }

    @Override
    public void onSuccess(Object obj) {
        ((Activity) InterestTopicAdapter.getContext(this.host.owner)).runOnUiThread(new AttentionToggleTask(this));
    }

    @Override
    public void onFailure(String code, String reason) {
    }
}
