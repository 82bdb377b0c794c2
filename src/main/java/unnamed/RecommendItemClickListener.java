/*
 * Handles taps on child views of recommendation-feed rows and routes each one to a screen or
 * presenter action based on the view id and the item's type strings. Every path reads or writes
 * the fragment's click timestamp, refresh position and adapter through static accessors on the
 * fragment. A tap first passes a time-based throttle, then a first switch handles the four entry
 * cards. A second switch handles like, open-detail, avatar, topic, report and commodity taps.
 * Unknown ids and unknown type strings fall through with no action.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.aspiration.R;
import com.quasanix.common.base.adapter.OnItemChildClickListener;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RecommendItemClickListener implements OnItemChildClickListener<RecommendHomeBeans> {
    /**
     * Owning feed fragment; supplies the host activity, presenter, adapter and throttle state used
     * by every branch.
     */
    public final RecommendHomeFragment fragment;

    public RecommendItemClickListener(RecommendHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NotNull View view, @NotNull RecommendHomeBeans data) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // ignore clicks that follow the previous one too quickly
        if (System.currentTimeMillis() - RecommendHomeFragment.getLastTime(fragment) < RecommendHomeFragment.getDelayMillis(fragment)) {
            return;
        }
        // The timestamp is stored only for accepted taps. With a 500 ms delay, a tap at 0 is
        // accepted, one at 300 is dropped and one at 600 is accepted.
        RecommendHomeFragment.setLastTime(fragment, System.currentTimeMillis());
        // The tapped item's index is recorded before any branch runs; indexOf gives -1 if the item
        // is no longer in the adapter's list.
        RecommendHomeFragment.setRefreshItemPosition(fragment, RecommendHomeFragment.getRecommendAdapter(fragment).getDataSource().indexOf(data));
        // These card ids come from the app module's resources. Each case returns, so only other
        // ids reach the second switch.
        switch(view.getId()) {
            case com.quasanix.md51schoollife.R.id.item_classmate_card:
                fragment.startActivity(new Intent(fragment.getContext(), PlaygroundActivity.class));
                return;
            case com.quasanix.md51schoollife.R.id.item_topic_card:
                TopicListActivity.TopicListLauncher topicListLauncher = TopicListActivity.launcher;
                Activity hostActivity = RecommendHomeFragment.getHostActivity(fragment);
                Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
                // The topic list is opened through its launcher with the host activity, not
                // through a plain intent.
                topicListLauncher.launch(hostActivity);
                return;
            case com.quasanix.md51schoollife.R.id.item_org_card:
                fragment.startActivity(new Intent(fragment.getContext(), SocietyHomeNewActivity.class));
                return;
            case com.quasanix.md51schoollife.R.id.item_goods_card:
                // Builds a school descriptor from the logged-in user. Id and name take the campus
                // values, school id and name the school values, and city, timestamps and code are
                // blank strings.
                SchoolBean schoolBean = new SchoolBean();
                schoolBean.setCityId("");
                schoolBean.setCityName("");
                schoolBean.setModifyTime("");
                schoolBean.setCreateTime("");
                UserInfoBean userInfo = UserManager.getUserInfo();
                Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
                schoolBean.setSchoolName(userInfo.getSchoolName());
                UserInfoBean userInfo2 = UserManager.getUserInfo();
                Intrinsics.checkExpressionValueIsNotNull(userInfo2, "UserManager.getUserInfo()");
                schoolBean.setSchoolId(userInfo2.getSchoolId());
                UserInfoBean userInfo3 = UserManager.getUserInfo();
                Intrinsics.checkExpressionValueIsNotNull(userInfo3, "UserManager.getUserInfo()");
                schoolBean.setId(userInfo3.getCampusId());
                UserInfoBean userInfo4 = UserManager.getUserInfo();
                Intrinsics.checkExpressionValueIsNotNull(userInfo4, "UserManager.getUserInfo()");
                schoolBean.setName(userInfo4.getCampusName());
                schoolBean.setCode("");
                // The shopping screen starts with the user's own campus rather than anything taken
                // from the tapped item.
                ShoppingCommodityActivity.start(fragment.getContext(), schoolBean);
                return;

        }
        // The like button id comes from the imported aspiration resources, and the other cases use
        // the app module's resources.
        switch(view.getId()) {
            case R.id.btn_praise: {
                // ARTICLE and GOOD items are both liked with type ARTICLE, MOMENT items with type
                // MOMENT, and other types are ignored; the trend id is the liked key.
                if (!Intrinsics.areEqual(data.getType(), "ARTICLE") && !Intrinsics.areEqual(data.getType(), "GOOD")) {
                    if (Intrinsics.areEqual(data.getType(), "MOMENT")) {
                        HomeDataPresenter mPresenter = fragment.mPresenter;
                        RecommendHomeBeans.Trends trends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                        String trendId = trends.getTrendId();
                        Intrinsics.checkExpressionValueIsNotNull((Object) trendId, "data.trends.trendId");
                        mPresenter.likeItem(trendId, "MOMENT");
                        return;
                    }
                    return;
                }
                HomeDataPresenter mPresenter = fragment.mPresenter;
                RecommendHomeBeans.Trends trends = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                String trendId = trends.getTrendId();
                Intrinsics.checkExpressionValueIsNotNull((Object) trendId, "data.trends.trendId");
                mPresenter.likeItem(trendId, "ARTICLE");
                return;
            }
            case com.quasanix.md51schoollife.R.id.item_home_content:
                // Sets the fragment's refresh flag alongside the stored position before any detail
                // screen opens; for a null or unlisted type the flag is still set but nothing
                // opens.
                RecommendHomeFragment.setNeedRefresh(fragment, true);
                String type = data.getType();
                if (type != null) {
                    // GOOD shares the ARTICLE path, so both open article detail with the flag
                    // true.
                    switch(type) {
                        case "GOOD":
                        case "ARTICLE":
                            ArticleDetailActivity.Companion articleCompanion = ArticleDetailActivity.Companion;
                            Activity hostActivity = RecommendHomeFragment.getHostActivity(fragment);
                            Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
                            RecommendHomeBeans.Trends trends = data.getTrends();
                            Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                            String trendId = trends.getTrendId();
                            Intrinsics.checkExpressionValueIsNotNull((Object) trendId, "data.trends.trendId");
                            articleCompanion.start(hostActivity, trendId, true);
                            return;
                        case "MOMENT":
                            RecommendHomeBeans.Trends trends2 = data.getTrends();
                            Intrinsics.checkExpressionValueIsNotNull(trends2, "data.trends");
                            RecommendHomeBeans.MomentBean momentBO = trends2.getMomentBO();
                            Intrinsics.checkExpressionValueIsNotNull(momentBO, "data.trends.momentBO");
                            // Moments of type VIDEO open the video screen with the trend id under
                            // extra_id; every other moment type opens moment detail with the flag
                            // false.
                            if (Intrinsics.areEqual(momentBO.getMomentType(), "VIDEO")) {
                                Intent intent = new Intent(fragment.getContext(), VideoDetailActivity.class);
                                RecommendHomeBeans.Trends trends3 = data.getTrends();
                                Intrinsics.checkExpressionValueIsNotNull(trends3, "data.trends");
                                intent.putExtra("extra_id", trends3.getTrendId());
                                fragment.startActivity(intent);
                                return;
                            } else {
                                MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
                                Activity hostActivity2 = RecommendHomeFragment.getHostActivity(fragment);
                                Intrinsics.checkExpressionValueIsNotNull(hostActivity2, "activity");
                                RecommendHomeBeans.Trends trends4 = data.getTrends();
                                Intrinsics.checkExpressionValueIsNotNull(trends4, "data.trends");
                                String trendId2 = trends4.getTrendId();
                                Intrinsics.checkExpressionValueIsNotNull((Object) trendId2, "data.trends.trendId");
                                starter.start(hostActivity2, trendId2, false);
                                return;
                            }
                        case "ACTIVITY":
                            // Activities are opened by route path, passing the trend id as
                            // activityId and marking the source as home.
                            ARouter.getInstance().build("/app/actDetail").withString("activityId", data.getTrends().getTrendId()).withBoolean("isHome", true).navigation();
                            return;
                    }
                    return;
                }
                return;
            case com.quasanix.md51schoollife.R.id.item_home_photo:
                RecommendHomeBeans.Trends trends5 = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends5, "data.trends");
                // Organisation subjects go to the society page. The progress dialog is shown
                // before the jump call and hidden right after it returns.
                if (Intrinsics.areEqual(trends5.getSubjectType(), "ORGANIZATION") || Intrinsics.areEqual(data.getTrends().getSubjectType(), "ARTICLE_ORGANIZATION_SUBJECT")) {
                    fragment.showProgressDialog("跳转中...");
                    RecommendHomeBeans.Trends trends6 = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends6, "data.trends");
                    SocietyUtils.jumpSociety(trends6.getSubejctId());
                    fragment.hideProgressDialog();
                    return;
                } else if (Intrinsics.areEqual(data.getTrends().getSubjectType(), "SYSTEM") || Intrinsics.areEqual(data.getTrends().getSubjectType(), "ARTICLE_MANAGER_SUBJECT")) {
                    UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
                    Activity hostActivity3 = RecommendHomeFragment.getHostActivity(fragment);
                    Intrinsics.checkExpressionValueIsNotNull(hostActivity3, "activity");
                    RecommendHomeBeans.Trends trends7 = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends7, "data.trends");
                    String subejctId = trends7.getSubejctId();
                    Intrinsics.checkExpressionValueIsNotNull((Object) subejctId, "data.trends.subejctId");
                    companion.start(hostActivity3, subejctId);
                    return;
                } else {
                    UserMainPageActivity.Companion companion2 = UserMainPageActivity.Companion;
                    Activity hostActivity4 = RecommendHomeFragment.getHostActivity(fragment);
                    Intrinsics.checkExpressionValueIsNotNull(hostActivity4, "activity");
                    RecommendHomeBeans.Trends trends8 = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends8, "data.trends");
                    String subejctId2 = trends8.getSubejctId();
                    Intrinsics.checkExpressionValueIsNotNull((Object) subejctId2, "data.trends.subejctId");
                    companion2.start(hostActivity4, subejctId2);
                    return;
                }
            // Opens the topic attached to the trend, keyed by the topic's own id rather than the
            // trend id.
            case com.quasanix.md51schoollife.R.id.flTopicBelow:
                TopicDetailActivity.Companion topicCompanion = TopicDetailActivity.Companion;
                Activity hostActivity5 = RecommendHomeFragment.getHostActivity(fragment);
                Intrinsics.checkExpressionValueIsNotNull(hostActivity5, "activity");
                RecommendHomeBeans.Trends trends9 = data.getTrends();
                Intrinsics.checkExpressionValueIsNotNull(trends9, "data.trends");
                RecommendHomeBeans.topicBean topicBO = trends9.getTopicBO();
                Intrinsics.checkExpressionValueIsNotNull(topicBO, "data.trends.topicBO");
                String id = topicBO.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id, "data.trends.topicBO.id");
                topicCompanion.start(hostActivity5, id);
                return;
            case com.quasanix.md51schoollife.R.id.llReport:
                // A null adapter reaches the throw below and raises NullPointerException.
                RecommendAdapter recommendAdapter = RecommendHomeFragment.getRecommendAdapter(fragment);
                if (recommendAdapter != null) {
                    // Clears the adapter's selected row before the report choice dialog opens for
                    // the subject id.
                    recommendAdapter.clearSelectedPosition();
                    RecommendHomeFragment recommendHomeFragment = fragment;
                    RecommendHomeBeans.Trends trends10 = data.getTrends();
                    Intrinsics.checkExpressionValueIsNotNull(trends10, "data.trends");
                    String subejctId3 = trends10.getSubejctId();
                    Intrinsics.checkExpressionValueIsNotNull((Object) subejctId3, "data.trends.subejctId");
                    RecommendHomeFragment.showChoiceDialog(recommendHomeFragment, subejctId3);
                    // Redraws only the reported row, found again by indexOf in the adapter's data
                    // list.
                    RecommendHomeFragment.getRecommendAdapter(fragment).notifyItemChanged(RecommendHomeFragment.getRecommendAdapter(fragment).getDataSource().indexOf(data));
                    return;
                }
                throw null;
            case com.quasanix.md51schoollife.R.id.flArticleCommodity:
                String type2 = data.getType();
                if (type2 != null) {
                    // The hash values select a candidate branch, and each branch confirms the
                    // string with equals before acting.
                    int hashCode = type2.hashCode();
                    if (hashCode != -2015201792) {
                        if (hashCode == -14395178) {
                            if (type2.equals("ARTICLE")) {
                                // The goods id is the first entry of the trend's goods list, so
                                // this needs at least one entry. ARTICLE and GOOD read the campus
                                // from the article object.
                                Postcard withString = ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", data.getTrends().getGoodBOS().get(0).getId());
                                RecommendHomeBeans.Trends trends11 = data.getTrends();
                                Intrinsics.checkExpressionValueIsNotNull(trends11, "data.trends");
                                withString.withString("campusId", trends11.getArticleBO().getSubjectCompus()).navigation();
                                return;
                            }
                            return;
                        } else if (hashCode != 2193597) {
                            return;
                        } else {
                            if (type2.equals("GOOD")) {
                                Postcard withString2 = ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", data.getTrends().getGoodBOS().get(0).getId());
                                RecommendHomeBeans.Trends trends12 = data.getTrends();
                                Intrinsics.checkExpressionValueIsNotNull(trends12, "data.trends");
                                withString2.withString("campusId", trends12.getArticleBO().getSubjectCompus()).navigation();
                                return;
                            }
                            return;
                        }
                    } else if (type2.equals("MOMENT")) {
                        Postcard withString3 = ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", data.getTrends().getGoodBOS().get(0).getId());
                        RecommendHomeBeans.Trends trends13 = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends13, "data.trends");
                        // MOMENT reads the campus from the moment object instead of the article
                        // object.
                        withString3.withString("campusId", trends13.getMomentBO().getSubjectCompus()).navigation();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

}
