/*
 * Drives the activity detail screen. Each request method asks the shared Retrofit client for
 * ApiService, applies RxHelper.applySchedulers, and subscribes a separate observer built with this
 * presenter and mRxManager. Results reach the view through those observers rather than return
 * values. Detail load, comment publish and reply, and both cancel calls first show a progress
 * dialog on mIView. Follow, like and comment-list loads run without one. detailFlag is the one
 * piece of shared state and is sent with every detail load.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ActDetailPresenter extends BasePresenter<ActDetailActivity> {
    /**
     * Defaults to true and is read at call time by loadActivityDetail, so a change only affects
     * detail loads started after it.
     */
    public Boolean detailFlag = true;

    public ActDetailPresenter() {
    }

    /**
     * Static setter that writes flag into the given presenter and returns the same value, letting
     * a caller assign and use it in one expression.
     */
    public static Boolean setDetailFlag(ActDetailPresenter presenter, Boolean flag) {
        presenter.detailFlag = flag;
        return flag;
    }

    public void loadActivityDetail(String activityId, boolean isOnline) {
        // The dialog is shown before the request is built; this method never hides it itself.
        mIView.showProgressDialog("正在加载...");
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .activityDetail(activityId, isOnline, detailFlag)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActivityDetailObserver(this, mRxManager));
    }

    /**
     * The follow request is tagged with the type "activity", and no progress dialog is shown for
     * it.
     */
    public void followActivity(String activityId) {
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .follow(new FollowRequest(activityId, "activity"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActDetailObserver(this, mRxManager));
    }


    /**
     * 点赞评论
     */
    public void likeComment(String commentId) {
        // Reuses the generic like request with the type "comment", so commentId must be a
        // comment's id.
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .like(new LikeRequest(commentId, "comment"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActDetailObserver2(this, mRxManager));
    }


    /**
     * 评论
     */
    public void publishComment(String activityId, String publishContent) {
        mIView.showProgressDialog("正在发布...");
        // The map is handed to activityComment as is, while cancelActivity converts its map with
        // NetworkManager.toRequestBody before sending.
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("content", publishContent);
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .activityComment(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CommentPublishObserver(this, mRxManager));
    }


    /**
     * 取消活动
     */
    public void cancelActivity(String activityId) {
        mIView.showProgressDialog("正在取消...");
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        // Unlike publishComment, the parameters are wrapped into a request body here.
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .activityCancel(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActivityCancelObserver(this, mRxManager));

    }

    /**
     * 用户参与取消
     */
    public void cancelParticipation(String activityId) {
        mIView.showProgressDialog("正在取消...");
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .activityParticipateCancel(activityId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActivityParticipateCancelObserver(this, mRxManager));

    }

    /**
     * 加载评论列表
     */
    public void loadCommentList(String activityId, int pageNo, int pageSize) {
        // pageNo is given to the observer as well, so the result arrives with the page number it
        // was requested for.
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .getactivityCommentList(activityId, pageNo, pageSize)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActDetailCommentListObserver(this, mRxManager, pageNo));
    }

    /**
     * 回复评论
     */
    public void replyComment(String activityId, String content, String commentId) {
        mIView.showProgressDialog("正在回复...");
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("content", content);
        // The reply is attached by sending commentId as firstLevelId, next to the activity id and
        // the text.
        params.put("firstLevelId", commentId);

        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .activityCommentReply(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ActDetailReplyObserver(this, mRxManager));
    }
}
