/*
 * Routes child-view clicks in a dynamic feed item to the matching screen, based on the clicked
 * view id and on the item's status, majorGroup and momentType. An activity item opens through an
 * ARouter path. Articles, moments and videos open their own detail activities, and a user item
 * opens that user's main page. The comment and share actions are blocked while an item's status is
 * EXAM, and only a toast is shown then. The read and item actions have no such check. The host
 * helper supplies the activity, context and strings, and the share popup passed in is reused for
 * every item.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.base.adapter.OnItemChildClickListener;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DynamicItemChildClickListener implements OnItemChildClickListener<PageDynamicBean.Item> {
    /**
     * Every navigation and toast below goes through this helper, either as the starting context or
     * through DynamicStickyHelper.getHostActivity.
     */
    public final DynamicStickyHelper host;
    /**
     * A single popup is shared by all items; the share branch attaches a new item listener to it
     * on each click.
     */
    public final SharePopup popup;

    public DynamicItemChildClickListener(DynamicStickyHelper host,SharePopup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onItemChildClick(@NotNull View view, @NotNull PageDynamicBean.Item data) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // View ids from three resource packages are mixed in this switch, and ids that match no
        // case are ignored.
        switch(view.getId()) {
            // The activity route carries the item id as activityId and sets isHome to true.
            case R.id.item_activity:
                ARouter.getInstance()
                        .build("/app/actDetail")
                        .withString("activityId", data.getId())
                        .withBoolean("isHome", true)
                        .navigation();
                break;
            // This opens the article screen without the third flag argument used by the comment
            // and read branches.
            case R.id.item_article:
                ArticleDetailActivity.Companion articleStarter = ArticleDetailActivity.Companion;
                Activity articleActivity = DynamicStickyHelper.getHostActivity(host);

                Intrinsics.checkExpressionValueIsNotNull(articleActivity, "activity");
                String articleId = data.getId();
                Intrinsics.checkExpressionValueIsNotNull(articleId, "data.id");
                articleStarter.start(articleActivity, articleId);
                break;
            // Both comment views share one branch: a video moment opens the video screen, another
            // moment opens its detail screen, and any other group opens the article screen. The
            // moment and article starters get true as the third argument here.
            case com.quasanix.aspiration.R.id.iv_comment:
            case com.quasanix.aspiration.R.id.tv_comment:
                // Items with status EXAM skip all routing and fall through to the notice toast at
                // the end of this case.
                if (!Intrinsics.areEqual(data.getStatus(), "EXAM")) {
                    if (Intrinsics.areEqual(data.getMajorGroup(), "MOMENT")) {
                        PageDynamicBean.MomentBean commentMoment = data.getMoment();
                        Intrinsics.checkExpressionValueIsNotNull(commentMoment, "data.moment");
                        // For a moment, getMoment must be non-null, or the check above throws; the
                        // momentType string then picks the video screen over the moment screen.
                        if (Intrinsics.areEqual("VIDEO", commentMoment.getMomentType())) {
                            // Video detail gets only the item id, under the extra_id key, and is
                            // started through the host and not through a companion starter.
                            Intent commentVideoIntent = new Intent(DynamicStickyHelper.getHostActivity(host), VideoDetailActivity.class);
                            commentVideoIntent.putExtra("extra_id", data.getId());
                            host.startActivity(commentVideoIntent);
                            break;
                        }

                        MomentDetailActivity.Companion commentMomentStarter = MomentDetailActivity.Companion;
                        Activity commentMomentActivity = DynamicStickyHelper.getHostActivity(host);
                        Intrinsics.checkExpressionValueIsNotNull(commentMomentActivity, "activity");
                        String commentMomentId = data.getId();
                        Intrinsics.checkExpressionValueIsNotNull(commentMomentId, "data.id");
                        commentMomentStarter.start(commentMomentActivity,commentMomentId,true);
                        break;
                    }

                    ArticleDetailActivity.Companion commentArticleStarter = ArticleDetailActivity.Companion;
                    Activity commentArticleActivity = DynamicStickyHelper.getHostActivity(host);
                    Intrinsics.checkExpressionValueIsNotNull(commentArticleActivity, "activity");
                    String commentArticleId = data.getId();
                    Intrinsics.checkExpressionValueIsNotNull(commentArticleId, "data.id");
                    commentArticleStarter.start(commentArticleActivity,commentArticleId,true);
                    break;
                }

                // Reached only for items whose status is EXAM.
                ToastUtils.showToast(host.getString(R.string.examing_dynamic_notice));
                break;

            // For a non-EXAM item, the shared popup is shown first, and then its item listener is
            // replaced with one bound to this item's data. A share choice made afterwards
            // therefore acts on the last item whose share icon was clicked.
            case com.quasanix.chat.R.id.iv_share:
                if (!Intrinsics.areEqual(data.getStatus(), "EXAM")) {
                    new XPopup.Builder(host.getContext())
                            .asCustom(popup)
                            .show();

                    // The null check guards only the listener assignment; show above is called
                    // with the popup as it is.
                    if(null != popup)popup.setOnItemClickListener(new ShareItemClickListener6(this, data));
                    break;
                }
                ToastUtils.showToast(host.getString((R.string.examing_dynamic_notice)));
                break;
            case 2131364430:
            case R.id.iv_read:
                // The read action does not check for EXAM status. Its routing matches the comment
                // branch, except that false is passed as the third argument.
                if (Intrinsics.areEqual(data.getMajorGroup(), "MOMENT")) {
                    PageDynamicBean.MomentBean mb = data.getMoment();
                    Intrinsics.checkExpressionValueIsNotNull(mb, "data.moment");
                    if (Intrinsics.areEqual("VIDEO", mb.getMomentType())) {
                        Intent readVideoIntent = new Intent(DynamicStickyHelper.getHostActivity(host), VideoDetailActivity.class);
                        readVideoIntent.putExtra("extra_id", data.getId());
                        host.startActivity(readVideoIntent);
                    } else {
                        MomentDetailActivity.Companion readMomentStarter = MomentDetailActivity.Companion;
                        Activity readMomentActivity = DynamicStickyHelper.getHostActivity(host);
                        Intrinsics.checkExpressionValueIsNotNull(readMomentActivity, "activity");
                        String id = data.getId();
                        Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
                        readMomentStarter.start(readMomentActivity,id, false);
                    }
                } else {
                    ArticleDetailActivity.Companion readArticleStarter = ArticleDetailActivity.Companion;
                    Activity readArticleActivity = DynamicStickyHelper.getHostActivity(host);
                    Intrinsics.checkExpressionValueIsNotNull(readArticleActivity, "activity");
                    String readArticleId = data.getId();
                    Intrinsics.checkExpressionValueIsNotNull(readArticleId, "data.id");
                    readArticleStarter.start(readArticleActivity,readArticleId,false);
                }
                break;
            // The profile opened is that of the subject object's subjectId, not the item id. Both
            // the subject object and its id must be non-null, or the checks throw.
            case R.id.item_user:
                UserMainPageActivity.Companion userStarter = UserMainPageActivity.Companion;
                Activity userActivity = DynamicStickyHelper.getHostActivity(host);
                Intrinsics.checkExpressionValueIsNotNull(userActivity, "activity");
                PageDynamicBean.SubjectObject subjectObject = data.getSubjectObject();
                Intrinsics.checkExpressionValueIsNotNull(subjectObject, "data.subjectObject");
                String subjectId = subjectObject.getSubjectId();
                Intrinsics.checkExpressionValueIsNotNull(subjectId, "data.subjectObject.subjectId");
                userStarter.launch(userActivity,subjectId);
                break;
            // Unlike the read branch, this one sends any item that is not a MOMENT video to the
            // moment detail screen, articles included, with false as the flag.
            case R.id.item_moment:
                if (Intrinsics.areEqual("MOMENT", data.getMajorGroup())) {
                    PageDynamicBean.MomentBean itemMoment = data.getMoment();
                    Intrinsics.checkExpressionValueIsNotNull(itemMoment, "data.moment");
                    if (Intrinsics.areEqual("VIDEO", itemMoment.getMomentType())) {
                        Intent itemVideoIntent = new Intent(DynamicStickyHelper.getHostActivity(host), VideoDetailActivity.class);
                        itemVideoIntent.putExtra("extra_id", data.getId());
                        host.startActivity(itemVideoIntent);
                        break;
                    }
                }

                MomentDetailActivity.Companion itemMomentStarter = MomentDetailActivity.Companion;
                Activity itemMomentActivity = DynamicStickyHelper.getHostActivity(host);
                Intrinsics.checkExpressionValueIsNotNull(itemMomentActivity, "activity");
                String itemMomentId = data.getId();
                Intrinsics.checkExpressionValueIsNotNull(itemMomentId, "data.id");
                itemMomentStarter.start(itemMomentActivity, itemMomentId, false);
                break;
            default:
                break;
        }

    }
}
