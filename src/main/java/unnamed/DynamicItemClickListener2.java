/*
 * Routes child clicks in a dynamic feed list to the matching screen, choosing by the clicked view
 * id and, in some cases, the item's group and type. Activity, article, moment and user views each
 * open their own page. Comment and read views open an article or moment detail with a true or
 * false flag. The more icon opens a report dialog through the fragment. Share shows the share
 * popup and binds a listener for the clicked item. The host fragment supplies the Activity and
 * context for every launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.base.adapter.OnItemChildClickListener;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DynamicItemClickListener2 implements OnItemChildClickListener<PageDynamicBean.Item> {
    public DynamicItemClickListener2(OtherDynamicFragment host, SharePopup sharePopup) {
        this.host = host;
        this.sharePopup = sharePopup;
    }

    /**
     * Fragment that owns the list; it supplies the Activity for the starters and starts video
     * detail itself.
     */
    public final OtherDynamicFragment host;
    /**
     * Popup shown on share; when it is null, the item listener step is skipped.
     */
    public final SharePopup sharePopup;

    @Override
    public void onItemChildClick(@NotNull View view, @NotNull PageDynamicBean.Item data) {
        // These checks throw for a null view or item before any routing happens.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        switch (view.getId()) {
            // Activity items navigate by ARouter path, with the item id as activityId and isHome
            // set to true.
            case R.id.item_activity:
                /**
                 *跳到活动页面
                 */
                ARouter.getInstance()
                        .build("/app/actDetail")
                        .withString("activityId", data.getId())
                        .withBoolean("isHome", true)
                        .navigation();
                break;
            case R.id.item_article: {
                ArticleDetailActivity.Companion companion = ArticleDetailActivity.Companion;
                // getActivity7 supplies the fragment's Activity, and the check below throws if it
                // returns null.
                Activity activity = OtherDynamicFragment.getActivity7(host);
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                String id = data.getId();
                Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
                companion.start(activity, id);
                break;
            }
            case R.id.item_moment: {
                /**
                 * 视频帖子进入视频详情，其余进入帖子详情
                 */
                boolean test = false;
                if ("MOMENT".equals(data.getMajorGroup())) {
                    PageDynamicBean.MomentBean moment = data.getMoment();
                    Intrinsics.checkExpressionValueIsNotNull(moment, "data.moment");
                    test = "VIDEO".equals(moment.getMomentType());
                }
                if (test) {
                    Intent intent = new Intent(OtherDynamicFragment.getActivity7(host), VideoDetailActivity.class);
                    // Video detail receives the item id under the extra_id key.
                    intent.putExtra("extra_id", data.getId());
                    host.startActivity(intent);
                } else {
                    MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
                    Activity activity = OtherDynamicFragment.getActivity7(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    String id = data.getId();
                    Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
                    starter.start(activity, id);
                }
                break;
            }
            case R.id.item_user: {
                PageDynamicBean.SubjectObject object = data.getSubjectObject();
                Intrinsics.checkExpressionValueIsNotNull(object, "data.subjectObject");
                // A subject type of org opens the society main page with the subject id as orgId;
                // any other type, including null, opens the user page.
                if ("org".equals(object.getSubjectType())) {
                    /**
                     * 跳到社团主页
                     */
                    ARouter.getInstance()
                            .build("/app/societyMainPage")
                            .withString("orgId", data.getSubjectObject().getSubjectId())
                            .navigation();

                } else {
                    /**
                     * 跳到用户主页
                     */
                    UserMainPageActivity.Companion companion1 = UserMainPageActivity.Companion;
                    Activity activity = OtherDynamicFragment.getActivity7(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    PageDynamicBean.SubjectObject subjectObject = data.getSubjectObject();
                    Intrinsics.checkExpressionValueIsNotNull(subjectObject, "data.subjectObject");
                    String subjectId = subjectObject.getSubjectId();
                    Intrinsics.checkExpressionValueIsNotNull(subjectId, "data.subjectObject.subjectId");
                    companion1.start(activity, subjectId);
                }
                break;
            }
            /**
             * 评论
             */
            case com.quasanix.aspiration.R.id.iv_comment:
            // For MOMENT items, a VIDEO type opens video detail and any other type opens moment
            // detail with the third argument true; items of any other group open article detail
            // with true.
            case com.quasanix.aspiration.R.id.tv_comment: {
                if ("MOMENT".equals(data.getMajorGroup())) {
                    PageDynamicBean.MomentBean moment = data.getMoment();
                    Intrinsics.checkExpressionValueIsNotNull(moment, "data.moment");
                    if ("VIDEO".equals(moment.getMomentType())) {
                        Intent intent = new Intent(OtherDynamicFragment.getActivity7(host), VideoDetailActivity.class);
                        intent.putExtra("extra_id", data.getId());
                        host.startActivity(intent);
                    } else {
                        MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
                        Activity activity = OtherDynamicFragment.getActivity7(host);
                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                        String id = data.getId();
                        Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
                        starter.start(activity, id, true);
                    }
                } else {
                    ArticleDetailActivity.Companion companion1 = ArticleDetailActivity.Companion;
                    Activity activity = OtherDynamicFragment.getActivity7(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    String id = data.getId();
                    Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
                    companion1.start(activity, id, true);
                }
                break;
            }
            /**
             * 举报
             */
            case R.id.iv_more:
                // The report dialog is shown through the fragment's static helper, and the item
                // data is not passed to it.
                OtherDynamicFragment.invokeShowReportDialog(host);
                break;
            /**
             * 查看文章
             */
            case R.id.iv_read:
            // Read clicks pass false as the third argument, where the comment branch passes true,
            // and here MOMENT items always go to moment detail, video ones included.
            case R.id.tv_read_count: {
                if ("MOMENT".equals(data.getMajorGroup())) {
                    MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
                    Activity activity = OtherDynamicFragment.getActivity7(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    String id = data.getId();
                    Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
                    starter.start(activity, id, false);

                } else {
                    ArticleDetailActivity.Companion companion1 = ArticleDetailActivity.Companion;
                    Activity activity = OtherDynamicFragment.getActivity7(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    String id = data.getId();
                    Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
                    companion1.start(activity, id, false);
                }
                break;
            }
            /**
             * 分享点击事件
             */
            case com.quasanix.chat.R.id.iv_share: {
                // The popup is shown before the listener is set, and a new ShareItemClickListener7
                // is bound on every share click so that it carries the current item.
                new XPopup.Builder(this.host.getContext())
                        .asCustom(this.sharePopup)
                        .show();
                SharePopup sharePopup1 = this.sharePopup;
                if (sharePopup1 != null) {
                    sharePopup1.setOnItemClickListener(new ShareItemClickListener7(this, data));
                }
                break;
            }
        }
    }
}
