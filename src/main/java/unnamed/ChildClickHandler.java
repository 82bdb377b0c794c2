/*
 * Routes taps on the child views of a recommended-feed item to an action: liking, opening a detail
 * screen, opening an author or society page, reporting, sharing or opening a topic. A user without
 * a school id only gets the fragment's complete-info tip and no action. Otherwise the handler
 * first writes bookkeeping onto the fragment: the tap time, the item's position in the adapter
 * and, for four item types, the trend id and type. It then switches on the tapped view's id. Most
 * navigation branches set the fragment's needs-reload flag to true, and the report branch sets it
 * to false.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.quasanix.aspiration.R;
import com.quasanix.common.base.adapter.OnItemChildClickListener;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * One instance serves every item of the adapter, so all per-tap state goes onto the fragment and
 * none is kept here.
 */
public final class ChildClickHandler implements OnItemChildClickListener<RecommendHomeBeans> {
    /**
     * Receives the bookkeeping values and supplies the presenter, host activity and dialogs that
     * the branches use.
     */
    @NotNull
    public final RecommendFragment fragment;
    /**
     * A single popup reused for every share tap; its item listener is replaced on each tap so that
     * it acts on the item tapped last.
     */
    @NotNull
    public final SharePopup sharePopup;

   public ChildClickHandler(@NotNull RecommendFragment fragment, @NotNull SharePopup sharePopup) {
      super();
      this.fragment = fragment;
      this.sharePopup = sharePopup;
   }

   @Override
   public void onItemChildClick(@NotNull View view, @NotNull RecommendHomeBeans data) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(data, "data");
      // The Kotlin intrinsic check throws if there is no user object, so this handler needs a
      // signed-in user before any branch runs.
      UserInfoBean userInfo = UserManager.getUserInfo();
      Intrinsics.checkExpressionValueIsNotNull((Object)userInfo, "UserManager.getUserInfo()");
      // The school id check gates every action, including share and report, so an incomplete
      // profile blocks them all.
      if (StringUtils.isEmpty(userInfo.getSchoolId())) {
         RecommendFragment.showCompleteInfoTipOf(fragment);
      } else {
         // The tap time is stored in milliseconds.
         RecommendFragment.setLastRequestTime(fragment, System.currentTimeMillis());
         // indexOf looks the item up in the adapter's current data by equality, for example 3 when
         // it is the fourth entry, so the fragment can later update that row.
         RecommendFragment.setUpdateIndex(fragment, RecommendFragment.recommendAdapterOf(fragment).getDataSource().indexOf(data));
         // Target id and type are refreshed only for ARTICLE, MOMENT, ACTIVITY and GOOD items; for
         // any other type the values from an earlier tap stay on the fragment.
         if (Intrinsics.areEqual(data.getType(), "ARTICLE") || Intrinsics.areEqual(data.getType(), "MOMENT") || Intrinsics.areEqual(data.getType(), "ACTIVITY") || Intrinsics.areEqual(data.getType(), "GOOD")) {
            RecommendHomeBeans.Trends trends = data.getTrends();
            Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
            String trendId = trends.getTrendId();
            Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
            RecommendFragment.setTargetId(fragment, trendId);
            String type = data.getType();
            Intrinsics.checkExpressionValueIsNotNull((Object)type, "data.type");
            RecommendFragment.setTargetType(fragment, type);
         }

         // An id not listed below falls to default and returns, leaving only the bookkeeping
         // above.
         switch(view.getId()) {
         // ARTICLE and GOOD are both liked with type "ARTICLE", and MOMENT is liked with "MOMENT";
         // any other type, ACTIVITY included, does nothing. This branch does not set the reload
         // flag.
         case R.id.btn_praise: {
            if (!Intrinsics.areEqual(data.getType(), "ARTICLE") && !Intrinsics.areEqual(data.getType(), "GOOD")) {
               if (Intrinsics.areEqual(data.getType(), "MOMENT")) {
                  TrendsPresenter presenter = fragment.mPresenter;
                  RecommendHomeBeans.Trends trends = data.getTrends();
                  Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
                  String trendId = trends.getTrendId();
                  Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
                  presenter.likeItem(trendId, "MOMENT");
               }
            } else {
               TrendsPresenter presenter = fragment.mPresenter;
               RecommendHomeBeans.Trends trends = data.getTrends();
               Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
               String trendId = trends.getTrendId();
               Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
               presenter.likeItem(trendId, "ARTICLE");
            }
            break;
         }
         // Navigates through ARouter by path, passing the trend id as activityId and isHome set to
         // true, and flags a reload after navigation is requested.
         case com.quasanix.md51schoollife.R.id.item_activity:
            ARouter.getInstance().build("/app/actDetail").withString("activityId", data.getTrends().getTrendId()).withBoolean("isHome", true).navigation();
            RecommendFragment.setNeedsReload(fragment, true);
            break;
         // Article and want-buy items both open the article detail screen by trend id.
         case com.quasanix.md51schoollife.R.id.item_article:
         case com.quasanix.md51schoollife.R.id.item_wantbuy: {
            RecommendFragment.setNeedsReload(fragment, true);
            ArticleDetailActivity.Companion starter = ArticleDetailActivity.Companion;
            Activity activity = RecommendFragment.activityOf(fragment);
            Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
            RecommendHomeBeans.Trends trends = data.getTrends();
            Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
            String trendId = trends.getTrendId();
            Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
            starter.start(activity, trendId);
            break;
         }
         // false is passed as the third argument here, whereas comment taps pass true for the same
         // screen.
         case com.quasanix.md51schoollife.R.id.item_moment: {
            RecommendFragment.setNeedsReload(fragment, true);
            MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
            Activity activity = RecommendFragment.activityOf(fragment);
            Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
            RecommendHomeBeans.Trends trends = data.getTrends();
            Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
            String trendId = trends.getTrendId();
            Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
            starter.start(activity, trendId, false);
            break;
         }
         // Author taps never set the reload flag; where they go depends only on the trend's
         // subject type.
         case com.quasanix.md51schoollife.R.id.item_user: {
            RecommendHomeBeans.Trends trends = data.getTrends();
            Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
            // Subject types ORGANIZATION and ARTICLE_ORGANIZATION_SUBJECT skip past both nested
            // blocks to the society jump at the end of this case.
            if (!Intrinsics.areEqual(trends.getSubjectType(), "ORGANIZATION")) {
               RecommendHomeBeans.Trends organizationTrends = data.getTrends();
               Intrinsics.checkExpressionValueIsNotNull((Object)organizationTrends, "data.trends");
               if (!Intrinsics.areEqual(organizationTrends.getSubjectType(), "ARTICLE_ORGANIZATION_SUBJECT")) {
                  RecommendHomeBeans.Trends systemTrends = data.getTrends();
                  Intrinsics.checkExpressionValueIsNotNull((Object)systemTrends, "data.trends");
                  // SYSTEM and ARTICLE_MANAGER_SUBJECT leave this block and reach the second
                  // user-page launch. Any other type launches here, and both launches pass the
                  // subject id to the same screen.
                  if (!Intrinsics.areEqual(systemTrends.getSubjectType(), "SYSTEM")) {
                     RecommendHomeBeans.Trends managerTrends = data.getTrends();
                     Intrinsics.checkExpressionValueIsNotNull((Object)managerTrends, "data.trends");
                     if (!Intrinsics.areEqual(managerTrends.getSubjectType(), "ARTICLE_MANAGER_SUBJECT")) {
                        UserMainPageActivity.Companion starter = UserMainPageActivity.Companion;
                        Activity activity = RecommendFragment.activityOf(fragment);
                        Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
                        RecommendHomeBeans.Trends userTrends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull((Object)userTrends, "data.trends");
                        String subejctId = userTrends.getSubejctId();
                        Intrinsics.checkExpressionValueIsNotNull((Object)subejctId, "data.trends.subejctId");
                        starter.start(activity, subejctId);
                        // Returning instead of breaking has the same effect, because nothing runs
                        // after the switch.
                        return;
                     }
                  }

                  // Reached only for the SYSTEM and ARTICLE_MANAGER_SUBJECT subject types.
                  UserMainPageActivity.Companion starter = UserMainPageActivity.Companion;
                  Activity activity = RecommendFragment.activityOf(fragment);
                  Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
                  RecommendHomeBeans.Trends userTrends = data.getTrends();
                  Intrinsics.checkExpressionValueIsNotNull((Object)userTrends, "data.trends");
                  String subejctId = userTrends.getSubejctId();
                  Intrinsics.checkExpressionValueIsNotNull((Object)subejctId, "data.trends.subejctId");
                  starter.start(activity, subejctId);
                  return;
               }
            }

            // The progress dialog is shown right before the jump call and hidden right after it,
            // on the same call path.
            fragment.showProgressDialog("跳转中...");
            RecommendHomeBeans.Trends societyTrends = data.getTrends();
            Intrinsics.checkExpressionValueIsNotNull((Object)societyTrends, "data.trends");
            SocietyUtils.jumpSociety(societyTrends.getSubejctId());
            fragment.hideProgressDialog();
            break;
         }
         // The comment icon and comment text behave the same. MOMENT opens the moment detail
         // screen, and ARTICLE or GOOD opens the article detail screen, each with true as the
         // third argument. Other types open nothing but still set the reload flag.
         case R.id.iv_comment:
         case R.id.tv_comment:
            if (Intrinsics.areEqual(data.getType(), "MOMENT")) {
               MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
               Activity activity = RecommendFragment.activityOf(fragment);
               Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
               RecommendHomeBeans.Trends trends = data.getTrends();
               Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
               String trendId = trends.getTrendId();
               Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
               starter.start(activity, trendId, true);
            } else if (Intrinsics.areEqual(data.getType(), "ARTICLE") || Intrinsics.areEqual(data.getType(), "GOOD")) {
               ArticleDetailActivity.Companion starter = ArticleDetailActivity.Companion;
               Activity activity = RecommendFragment.activityOf(fragment);
               Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
               RecommendHomeBeans.Trends trends = data.getTrends();
               Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
               String trendId = trends.getTrendId();
               Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
               starter.start(activity, trendId, true);
            }

            RecommendFragment.setNeedsReload(fragment, true);
            break;
         // The report reads back the target id stored during bookkeeping, so it only reflects this
         // item when the item has one of the four types above. The reload flag is cleared rather
         // than set.
         case 2131362733:
            RecommendFragment.setNeedsReload(fragment, false);
            RecommendFragment.showReport(fragment, RecommendFragment.targetIdOf(fragment));
            break;
         // The popup is shown first, and then the listener is bound to this handler and this item.
         case com.quasanix.chat.R.id.iv_share:
            new XPopup.Builder(fragment.getContext()).asCustom(sharePopup).show();
            sharePopup.setOnItemClickListener(new RecommendShareItemListener(this, data));
            break;
         // A MOMENT whose momentType is "VIDEO" opens VideoDetailActivity through an explicit
         // Intent carrying the trend id as "extra_id". Other moments open moment detail, and
         // ARTICLE or GOOD opens article detail, each with false. The reload flag is set for every
         // type.
         case R.id.ll_skin:
            if (Intrinsics.areEqual(data.getType(), "MOMENT")) {
               RecommendHomeBeans.Trends trends = data.getTrends();
               Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
               RecommendHomeBeans.MomentBean momentBO = trends.getMomentBO();
               Intrinsics.checkExpressionValueIsNotNull((Object)momentBO, "data.trends.momentBO");
               // Comparing the literal first keeps the check valid even when momentType is null.
               if (Intrinsics.areEqual("VIDEO", momentBO.getMomentType())) {
                  Intent intent = new Intent(RecommendFragment.activityOf(fragment), VideoDetailActivity.class);
                  RecommendHomeBeans.Trends videoTrends = data.getTrends();
                  Intrinsics.checkExpressionValueIsNotNull((Object)videoTrends, "data.trends");
                  intent.putExtra("extra_id", videoTrends.getTrendId());
                  fragment.startActivity(intent);
               } else {
                  MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
                  Activity activity = RecommendFragment.activityOf(fragment);
                  Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
                  RecommendHomeBeans.Trends momentTrends = data.getTrends();
                  Intrinsics.checkExpressionValueIsNotNull((Object)momentTrends, "data.trends");
                  String trendId = momentTrends.getTrendId();
                  Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
                  starter.start(activity, trendId, false);
               }
            } else if (Intrinsics.areEqual(data.getType(), "ARTICLE") || Intrinsics.areEqual(data.getType(), "GOOD")) {
               ArticleDetailActivity.Companion starter = ArticleDetailActivity.Companion;
               Activity activity = RecommendFragment.activityOf(fragment);
               Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
               RecommendHomeBeans.Trends trends = data.getTrends();
               Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
               String trendId = trends.getTrendId();
               Intrinsics.checkExpressionValueIsNotNull((Object)trendId, "data.trends.trendId");
               starter.start(activity, trendId, false);
            }

            RecommendFragment.setNeedsReload(fragment, true);
            break;
         // Opens topic detail using the id of the trend's topic object; a missing topic or id
         // throws at its intrinsic check.
         case 2131363410: {
            RecommendFragment.setNeedsReload(fragment, true);
            TopicDetailActivity.Companion starter = TopicDetailActivity.Companion;
            Activity activity = RecommendFragment.activityOf(fragment);
            Intrinsics.checkExpressionValueIsNotNull((Object)activity, "activity");
            RecommendHomeBeans.Trends trends = data.getTrends();
            Intrinsics.checkExpressionValueIsNotNull((Object)trends, "data.trends");
            RecommendHomeBeans.topicBean topicBO = trends.getTopicBO();
            Intrinsics.checkExpressionValueIsNotNull((Object)topicBO, "data.trends.topicBO");
            String id = topicBO.getId();
            Intrinsics.checkExpressionValueIsNotNull((Object)id, "data.trends.topicBO.id");
            starter.start(activity, id);
            break;
         }
         default:
            return;
         }

      }

   }
}
