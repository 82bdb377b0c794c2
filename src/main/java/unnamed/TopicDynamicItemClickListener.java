/*
 * Routes taps on a topic-feed item's child views by view id. The author area opens an organization
 * or user page. The body opens a video, moment or article detail screen. The like button asks the
 * host's presenter to like the item, the share button opens the share panel, and the comment
 * button opens the matching detail screen with its final flag set to true. Screens start from the
 * host fragment's activity, and ids that match no case are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.common.base.adapter.OnItemChildClickListener;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicDynamicItemBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TopicDynamicItemClickListener implements OnItemChildClickListener<TopicDynamicItemBean> {

    public final TopicDynamicListFragment host;

    public TopicDynamicItemClickListener(TopicDynamicListFragment host) {
        this.host = host;
    }

    @Override
    public void onItemChildClick(@NotNull View view, @NotNull TopicDynamicItemBean data) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        switch (view.getId()) {
            case R.id.item_user:
                // The subject type code must be non-null, since equals is called on it.
                // Organization subjects open the society page only when a subject id is present;
                // otherwise the tap does nothing.
                if (data.getSubjectTypeCode().equals("ARTICLE_ORGANIZATION_SUBJECT")){
                    String subJectId=data.getSubjectId();
                    if (subJectId!=null){
                        SocietyUtils.jumpSociety(subJectId);
                    }
                }else{
                    // Any other subject type opens the author's main page with the item's subject
                    // user.
                    UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
                    Activity activity = TopicDynamicListFragment.getActivityOf(host);
                    // Throws if the fragment has no activity at this point.
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    companion.start(activity, data.getSubjectUser());
                }

                break;

            case R.id.item_moment:
                TypeBean type = data.getTrendsType();
                // A video opens only when the trend type value is exactly MOMENT and the moment
                // type is exactly VIDEO. A missing trend type fails the first check and goes to
                // the moment screen.
                if (Intrinsics.areEqual("MOMENT",type != null ? type.getValue() : null) && Intrinsics.areEqual("VIDEO",data.getMomentType())) {
                    TopicDynamicListFragment t = host;
                    Intent intent = new Intent(TopicDynamicListFragment.getActivityOf(t), VideoDetailActivity.class);
                    intent.putExtra("extra_id", data.getId());
                    t.startActivity(intent);
                } else {
                    MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
                    Activity activity = TopicDynamicListFragment.getActivityOf(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    // Passes false here and true in the comment branch; that flag is the only
                    // difference between opening from the body and from the comment button.
                    starter.start(activity, data.getId(), false);
                }
                break;

            case R.id.item_article:
                ArticleDetailActivity.Companion companion1 = ArticleDetailActivity.Companion;
                Activity activity1 = TopicDynamicListFragment.getActivityOf(host);
                Intrinsics.checkExpressionValueIsNotNull(activity1, "activity");
                companion1.start(activity1, data.getId());
                break;

            case com.quasanix.aspiration.R.id.tv_love:
                // Compares with lowercase article, case-sensitively. Any other value, or a missing
                // trend type, likes the item as a MOMENT.
                String type1 = Intrinsics.areEqual("article",
                        data.getTrendsType() != null ? data.getTrendsType().getValue() : null) ?
                        "ARTICLE" : "MOMENT";
                host.mPresenter.likeDynamic(data.getId(), type1);
                break;

            case com.quasanix.chat.R.id.iv_share:
                TopicDynamicListFragment.showShare(host, data);
                break;

            case com.quasanix.aspiration.R.id.tv_comment:
                // Article items open the article screen with true. Otherwise the moment type alone
                // picks video or moment, without the MOMENT trend-type check used for body taps.
                if (Intrinsics.areEqual("article",
                        data.getTrendsType() != null ? data.getTrendsType().getValue() : null)) {
                    ArticleDetailActivity.Companion companion2 = ArticleDetailActivity.Companion;
                    Activity activity2 = TopicDynamicListFragment.getActivityOf(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity2, "activity");
                    companion2.start(activity2, data.getId(), true);
                } else if(Intrinsics.areEqual("VIDEO",data.getMomentType())){
                    TopicDynamicListFragment t = host;
                    Intent intent = new Intent(TopicDynamicListFragment.getActivityOf(t), VideoDetailActivity.class);
                    intent.putExtra("extra_id", data.getId());
                    t.startActivity(intent);
                } else {
                    MomentDetailActivity.Companion starter2 = MomentDetailActivity.Companion;
                    Activity activity2 = TopicDynamicListFragment.getActivityOf(host);
                    Intrinsics.checkExpressionValueIsNotNull(activity2, "activity");
                    starter2.start(activity2, data.getId(), true);
                }
                break;

            default:
                break;
        }
    }
}
