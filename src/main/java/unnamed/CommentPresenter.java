/*
 * Sends three comment requests for the activity comment detail screen: loading replies, posting a
 * reply and liking. Each builds an ApiService call from the shared Retrofit instance and switches
 * threads with RxHelper.applySchedulers. Each then subscribes an observer that gets this presenter
 * and mRxManager, so results reach the view through those observers.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityCommentDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class CommentPresenter extends BasePresenter<ActivityCommentDetailActivity> {

    /**
     * The position is passed unchanged to the observer together with the request.
     */
    public void loadReplies(String activityId, String replyId, int position) {
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .activityCommentReplyList(activityId, replyId )
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActivityCommentObserver(this, mRxManager, position));
    }

    public void replyComment(String activityId,String comment,String firstLevelId) {
        // Shown before the request is sent; nothing in this method hides it.
        mIView.showProgressDialog("正在回复...");
        // The keys activityId, content and firstLevelId form the request body, so they must match
        // the field names the reply endpoint expects.
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("content", comment);
        map.put("firstLevelId", firstLevelId);
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .activityCommentReply(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CommentDetailObserver2(this, mRxManager));
    }
    public void likeComment(String id, String type) {
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .like(new LikeRequest(id,type))
                .compose(RxHelper.applySchedulers())
                .subscribe(new CommentDetailObserver(this, mRxManager));
    }
}
