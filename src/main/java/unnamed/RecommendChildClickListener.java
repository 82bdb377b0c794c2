/*
 * Routes taps on the child views of a recommendation feed item in RecommendFragment2 to detail
 * screens, likes, sharing or reporting. Each tap first has to pass a throttle based on the
 * fragment's last-update time and refresh delay. It then records the item's position in the
 * adapter. For article, moment, activity and good items it also records the trend id and type as
 * the report id and reason. A switch on the clicked view's id then opens a screen through ARouter,
 * an Intent or an activity companion's start, likes the item through TrendsPresenter2, shows the
 * share popup, or opens the report dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.quasanix.aspiration.R;
import com.quasanix.common.base.adapter.OnItemChildClickListener;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RecommendChildClickListener implements OnItemChildClickListener<RecommendHomeBeans> {

    /**
     * This fragment holds the state the listener reads and writes through its static accessors:
     * the throttle time, update index, report id and reason, and updating flag.
     */
    public final RecommendFragment2 host;

    /**
     * Popup used by the share button. Each share tap replaces its item listener with one bound to
     * the tapped item.
     */
    public final SharePopup sharePopup;

    public RecommendChildClickListener(RecommendFragment2 host, SharePopup sharePopup) {
        this.host = host;
        this.sharePopup = sharePopup;
    }


    @Override
    public void onItemChildClick(@NotNull View view, @NotNull RecommendHomeBeans data) {
        // A null view or data throws here at once, before any fragment state changes.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");

        // Throttle shared with the fragment: a tap that comes less than getRefreshDelay
        // milliseconds after the last accepted one is dropped. For example, with a delay of 1000
        // and the last accept at t=5000, a tap at t=5600 is dropped but one at t=6000 is taken.
        if (System.currentTimeMillis() - RecommendFragment2.getLastUpdateTime(host) < RecommendFragment2.getRefreshDelay(host)) {
            return;
        }
        // Only accepted taps move the timestamp, so a run of dropped taps does not stretch the
        // wait.
        RecommendFragment2.setLastUpdateTime(host, System.currentTimeMillis());
        RecommendFragment2.setUpdateIndex(host, RecommendFragment2.getRecommendAdapter(host).getDataSource().indexOf(data));

        // Report id and reason are refreshed only for these four types. For any other type they
        // are left as they were, so the delete branch then reports whatever values they already
        // hold.
        if (Intrinsics.areEqual(data.getType(), "ARTICLE") || Intrinsics.areEqual(data.getType(), "MOMENT") || Intrinsics.areEqual(data.getType(), "ACTIVITY") || Intrinsics.areEqual(data.getType(), "GOOD")) {
            RecommendFragment2 recommendFragment2 = host;
            RecommendHomeBeans.Trends trends = data.getTrends();
            Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
            String trendId = trends.getTrendId();
            Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
            RecommendFragment2.setReportId(recommendFragment2, trendId);
            RecommendFragment2 fragment = host;
            String type = data.getType();
            Intrinsics.checkExpressionValueIsNotNull(type, "data.type");
            RecommendFragment2.setReportReason(fragment, type);
        }

        // The ids come from three R classes (aspiration, md51schoollife and chat). Every case ends
        // in a break, so at most one branch runs per tap.
        switch (view.getId()) {
            case com.quasanix.md51schoollife.R.id.item_activity: {
                // The activity detail route gets the trend id as activityId, plus isHome set to
                // true.
                Postcard build = ARouter.getInstance().build("/app/actDetail");
                RecommendHomeBeans.Trends trends = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                build.withString("activityId", trends.getTrendId())
                        .withBoolean("isHome", true).navigation();
                RecommendFragment2.setUpdating(host, true);
                break;
            }

            case R.id.tv_comment:
            case R.id.iv_comment: {
                // Comment taps pass true as the third start argument, where skin and moment-card
                // taps pass false. Video moments go to VideoDetailActivity instead.
                if (Intrinsics.areEqual(data.getType(), "MOMENT")) {
                    RecommendHomeBeans.Trends trends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                    RecommendHomeBeans.MomentBean momentBO = trends.getMomentBO();
                    Intrinsics.checkExpressionValueIsNotNull(momentBO, "data.trends.momentBO");
                    if (Intrinsics.areEqual("VIDEO", momentBO.getMomentType())) {

                        RecommendFragment2 recommendFragment2 = host;
                        Intent intent = new Intent(RecommendFragment2.getHostActivity(recommendFragment2), VideoDetailActivity.class);
                        RecommendHomeBeans.Trends videoTrends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(videoTrends, "data.trends");
                        RecommendHomeBeans.MomentBean videoMomentBO = videoTrends.getMomentBO();
                        Intrinsics.checkExpressionValueIsNotNull(videoMomentBO, "data.trends.momentBO");
                        // The video screen is keyed by the moment's own id under extra_id, not by
                        // the trend id.
                        intent.putExtra("extra_id", videoMomentBO.getId());
                        recommendFragment2.startActivity(intent);
                    } else {
                        MomentDetailActivity.Companion companion = MomentDetailActivity.Companion;
                        Activity activity = RecommendFragment2.getHostActivity(host);
                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                        RecommendHomeBeans.Trends momentTrends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(momentTrends, "data.trends");
                        String trendId = momentTrends.getTrendId();
                        Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                        companion.start(activity, trendId, true);
                    }
                } else if (Intrinsics.areEqual(data.getType(), "ARTICLE") || Intrinsics.areEqual(data.getType(), "GOOD")) {
                    ArticleDetailActivity.Companion companion = ArticleDetailActivity.Companion;
                    Activity activity = RecommendFragment2.getHostActivity(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    RecommendHomeBeans.Trends trends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                    String trendId = trends.getTrendId();
                    Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                    companion.start(activity, trendId, true);
                }

                // The flag is set even when the type matched neither branch above and nothing was
                // opened, for example for ACTIVITY items.
                RecommendFragment2.setUpdating(host, true);

                break;
            }

            case com.quasanix.md51schoollife.R.id.item_wantbuy:
            case com.quasanix.md51schoollife.R.id.item_article: {
                // Here the updating flag is set before navigating. start is called without the
                // boolean argument that the comment and skin branches pass.
                RecommendFragment2.setUpdating(host, true);
                ArticleDetailActivity.Companion companion = ArticleDetailActivity.Companion;
                Activity activity = RecommendFragment2.getHostActivity(host);
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                RecommendHomeBeans.Trends trends = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                String trendId = trends.getTrendId();
                Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                companion.start(activity, trendId);
                break;
            }

            case R.id.ll_skin: {
                // Same routing as the comment branch, except that it passes false and has no video
                // check, so a video moment opens MomentDetailActivity here.
                if (Intrinsics.areEqual(data.getType(), "MOMENT")) {
                    MomentDetailActivity.Companion companion = MomentDetailActivity.Companion;
                    Activity activity = RecommendFragment2.getHostActivity(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    RecommendHomeBeans.Trends trends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                    String trendId = trends.getTrendId();
                    Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                    companion.start(activity, trendId, false);
                } else if (Intrinsics.areEqual(data.getType(), "ARTICLE") || Intrinsics.areEqual(data.getType(), "GOOD")) {
                    ArticleDetailActivity.Companion companion = ArticleDetailActivity.Companion;
                    Activity activity = RecommendFragment2.getHostActivity(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    RecommendHomeBeans.Trends trends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                    String trendId = trends.getTrendId();
                    Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                    companion.start(activity, trendId, false);
                }
                RecommendFragment2.setUpdating(host, true);

                break;
            }
            case R.id.btn_praise: {
                // Likes send GOOD items under the ARTICLE like type. Other types do nothing, and
                // this branch never changes the updating flag.
                if (Intrinsics.areEqual(data.getType(), "ARTICLE") || Intrinsics.areEqual(data.getType(), "GOOD")) {
                    TrendsPresenter2 mPresenter = host.mPresenter;
                    RecommendHomeBeans.Trends trends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                    String trendId = trends.getTrendId();
                    Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                    mPresenter.likeItem(trendId, "ARTICLE");
                } else if (Intrinsics.areEqual(data.getType(), "MOMENT")) {
                    TrendsPresenter2 mPresenter = host.mPresenter;
                    RecommendHomeBeans.Trends trends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                    String trendId = trends.getTrendId();
                    Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                    mPresenter.likeItem(trendId, "MOMENT");
                }
                break;
            }

            case com.quasanix.md51schoollife.R.id.item_moment: {
                RecommendFragment2.setUpdating(host, true);
                // Video moments open VideoDetailActivity and break out early. Every other item,
                // including items that are not MOMENT, goes on to MomentDetailActivity with false.
                if (Intrinsics.areEqual("MOMENT", data.getType())) {
                    RecommendHomeBeans.Trends trends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                    RecommendHomeBeans.MomentBean momentBO = trends.getMomentBO();
                    Intrinsics.checkExpressionValueIsNotNull(momentBO, "data.trends.momentBO");
                    if (Intrinsics.areEqual("VIDEO", momentBO.getMomentType())) {
                        RecommendFragment2 fragment = host;
                        Intent intent = new Intent(RecommendFragment2.getHostActivity(fragment), VideoDetailActivity.class);
                        RecommendHomeBeans.Trends videoTrends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(videoTrends, "data.trends");
                        RecommendHomeBeans.MomentBean videoMomentBO = videoTrends.getMomentBO();
                        Intrinsics.checkExpressionValueIsNotNull(videoMomentBO, "data.trends.momentBO");
                        intent.putExtra("extra_id", videoMomentBO.getId());
                        fragment.startActivity(intent);
                        break;
                    }
                }
                MomentDetailActivity.Companion companion = MomentDetailActivity.Companion;
                Activity activity = RecommendFragment2.getHostActivity(host);
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                RecommendHomeBeans.Trends trends = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                String trendId = trends.getTrendId();
                Intrinsics.checkExpressionValueIsNotNull(trendId, "data.trends.trendId");
                companion.start(activity, trendId, false);

                break;
            }

            case com.quasanix.chat.R.id.iv_share: {
                // The popup is shown first, and its item listener is set afterwards. The new
                // RecommendShareListener keeps both this listener and the tapped item.
                new XPopup.Builder(host.getContext()).asCustom(sharePopup).show();
                sharePopup.setOnItemClickListener(new RecommendShareListener(this, data));
                break;
            }

            case com.quasanix.md51schoollife.R.id.item_user: {
                RecommendHomeBeans.Trends trends = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                // Organization subjects jump to the society page, with a progress dialog shown
                // before jumpSociety and hidden right after it returns. System and manager
                // subjects, and every other subject type, open the user main page with the same
                // subejctId, so the last two branches act alike.
                if (Intrinsics.areEqual(trends.getSubjectType(), "ORGANIZATION") || Intrinsics.areEqual(data.getTrends().getSubjectType(), "ARTICLE_ORGANIZATION_SUBJECT")) {
                    host.showProgressDialog("跳转中...");
                    SocietyUtils.jumpSociety(data.getTrends().getSubejctId());
                    host.hideProgressDialog();
                } else if (Intrinsics.areEqual(data.getTrends().getSubjectType(), "SYSTEM") || Intrinsics.areEqual(data.getTrends().getSubjectType(), "ARTICLE_MANAGER_SUBJECT")) {
                    UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
                    Activity activity = RecommendFragment2.getHostActivity(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    RecommendHomeBeans.Trends userTrends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(userTrends, "data.trends");
                    String subejctId = userTrends.getSubejctId();
                    Intrinsics.checkExpressionValueIsNotNull(subejctId, "data.trends.subejctId");
                    companion.start(activity, subejctId);
                } else {
                    UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
                    Activity activity = RecommendFragment2.getHostActivity(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    RecommendHomeBeans.Trends userTrends = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(userTrends, "data.trends");
                    String subejctId = userTrends.getSubejctId();
                    Intrinsics.checkExpressionValueIsNotNull(subejctId, "data.trends.subejctId");
                    companion.start(activity, subejctId);
                }
                break;
            }

            case R.id.item_topic: {
                RecommendFragment2.setUpdating(host, true);
                TopicDetailActivity.Companion companion = TopicDetailActivity.Companion;
                Activity activity = RecommendFragment2.getHostActivity(host);
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                RecommendHomeBeans.Trends trends = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                RecommendHomeBeans.topicBean topicBO = trends.getTopicBO();
                Intrinsics.checkExpressionValueIsNotNull(topicBO, "data.trends.topicBO");
                String id = topicBO.getId();
                Intrinsics.checkExpressionValueIsNotNull(id, "data.trends.topicBO.id");
                companion.start(activity, id);
                break;
            }

            case R.id.iv_delete:
                // Delete sets the updating flag to false and opens the report dialog for the
                // stored report id. The check above sets that id only for the four listed types.
                RecommendFragment2.setUpdating(host, false);
                RecommendFragment2.showReportDialogOf(host, RecommendFragment2.getReportId(host));
                break;

            // Taps on other ids do nothing more here, but the throttle time and update index have
            // already been updated above.
            default:
                break;
        }
    }
}
