/*
 * Routes taps on the child views of one feed item to the matching screen or action. Each tap is
 * decided first by the view id, then by the item's status and majorGroup, and for moments by
 * momentType. VIDEO moments open the video screen with the id in "extra_id", other moments and
 * articles open their detail screens through their Companion start helpers, activity items go
 * through ARouter, and the user row opens the subject's main page. Items with status "EXAM" get a
 * notice toast instead of the comment and share actions.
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

public final class DynamicItemClickListener implements OnItemChildClickListener<PageDynamicBean.Item> {
    /**
     * Supplies the host Activity through SocietyDynamicFragment.activityOf, along with localized
     * strings and the context used for the share popup.
     */
    public final SocietyDynamicFragment fragment;
    /**
     * One popup instance is reused for every share tap, and each tap rebinds its item listener to
     * the tapped item.
     */
    public final SharePopup sharePopup;

    public DynamicItemClickListener(SocietyDynamicFragment fragment, SharePopup sharePopup) {
        this.fragment = fragment;
        this.sharePopup = sharePopup;
    }

    @Override // com.quasanix.common.base.adapter.OnItemChildClickListener
    public void onItemChildClick(@NotNull View view, @NotNull PageDynamicBean.Item data) {
        // Both checks throw at once if the caller passes null.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        int id = view.getId();
        // The comment icon and the comment text behave the same; their ids come from another
        // module's resource class and are tested before the switch.
        if (id == com.quasanix.aspiration.R.id.iv_comment || id == com.quasanix.aspiration.R.id.tv_comment) {
            // An item still in "EXAM" status cannot be opened for commenting, and the toast
            // replaces any navigation.
            if (Intrinsics.areEqual(data.getStatus(), "EXAM")) {
                ToastUtils.showToast(this.fragment.getString(R.string.examing_dynamic_notice));
                return;
            } else if (Intrinsics.areEqual(data.getMajorGroup(), "MOMENT")) {
                PageDynamicBean.MomentBean moment = data.getMoment();
                Intrinsics.checkExpressionValueIsNotNull(moment, "data.moment");
                // The literal is compared first, so a null momentType just fails the test; the
                // moment itself must be non-null or the check above throws.
                if (Intrinsics.areEqual("VIDEO", moment.getMomentType())) {
                    SocietyDynamicFragment societyDynamicFragment = this.fragment;
                    Intent intent = new Intent(SocietyDynamicFragment.activityOf(societyDynamicFragment), VideoDetailActivity.class);
                    // The video screen reads the item id from the "extra_id" extra.
                    intent.putExtra("extra_id", data.getId());
                    societyDynamicFragment.startActivity(intent);
                    return;
                }
                MomentDetailActivity.Companion starter = MomentDetailActivity.Companion;
                Activity activity = SocietyDynamicFragment.activityOf(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                String id2 = data.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id2, "data.id");
                // The comment path passes true here, whereas the item_moment path and the read
                // tail below pass false.
                starter.start(activity, id2, true);
                return;
            } else {
                ArticleDetailActivity.Companion companion = ArticleDetailActivity.Companion;
                Activity activity2 = SocietyDynamicFragment.activityOf(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity2, "activity");
                String id3 = data.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id3, "data.id");
                // On the comment path any majorGroup other than "MOMENT" is treated as an article,
                // again with true.
                companion.start(activity2, id3, true);
                return;
            }
        }
        switch (id) {
            // Sharing is refused with the same notice while the item's status is "EXAM".
            case com.quasanix.chat.R.id.iv_share:
                if (!Intrinsics.areEqual(data.getStatus(), "EXAM")) {
                    // The popup is shown before its listener is set, and the null check below
                    // guards only the listener assignment.
                    new XPopup.Builder(this.fragment.getContext()).asCustom(this.sharePopup).show();
                    SharePopup sharePopup = this.sharePopup;
                    if (sharePopup != null) {
                        // A new DynamicShareListener carries this listener and the tapped item,
                        // and replaces the one set by any earlier share.
                        sharePopup.setOnItemClickListener(new DynamicShareListener(this, data));
                        return;
                    }
                    return;
                }
                ToastUtils.showToast(this.fragment.getString(R.string.examing_dynamic_notice));
                return;
            case R.id.item_activity:
                // Activity items go through the ARouter path "/app/actDetail", with the item id as
                // "activityId" and isHome set to true.
                ARouter.getInstance().build("/app/actDetail").withString("activityId", data.getId()).withBoolean("isHome", true).navigation();
                return;
            case R.id.item_article:
                ArticleDetailActivity.Companion companion2 = ArticleDetailActivity.Companion;
                Activity activity3 = SocietyDynamicFragment.activityOf(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity3, "activity");
                String id4 = data.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id4, "data.id");
                // This overload takes no flag, unlike the comment path.
                companion2.start(activity3, id4);
                return;
            case R.id.item_moment:
                // Only a MOMENT item whose moment has momentType VIDEO opens the video screen.
                // Every other item tapped here, including one whose majorGroup is not MOMENT,
                // opens the moment detail with false.
                if (Intrinsics.areEqual("MOMENT", data.getMajorGroup())) {
                    PageDynamicBean.MomentBean moment = data.getMoment();
                    Intrinsics.checkExpressionValueIsNotNull(moment, "data.moment");
                    if (Intrinsics.areEqual("VIDEO", moment.getMomentType())) {
                        SocietyDynamicFragment societyDynamicFragment2 = this.fragment;
                        Intent intent2 = new Intent(SocietyDynamicFragment.activityOf(societyDynamicFragment2), VideoDetailActivity.class);
                        intent2.putExtra("extra_id", data.getId());
                        societyDynamicFragment2.startActivity(intent2);
                        return;
                    }
                }
                MomentDetailActivity.Companion starter2 = MomentDetailActivity.Companion;
                Activity activity4 = SocietyDynamicFragment.activityOf(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity4, "activity");
                String id5 = data.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id5, "data.id");
                starter2.start(activity4, id5, false);
                return;
            // Opens the subject's main page from subjectObject.subjectId, so the item must carry a
            // non-null subject object and id or the checks throw.
            case R.id.item_user:
                UserMainPageActivity.Companion companion3 = UserMainPageActivity.Companion;
                Activity activity5 = SocietyDynamicFragment.activityOf(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(activity5, "activity");
                PageDynamicBean.SubjectObject subjectObject = data.getSubjectObject();
                Intrinsics.checkExpressionValueIsNotNull(subjectObject, "data.subjectObject");
                String subjectId = subjectObject.getSubjectId();
                Intrinsics.checkExpressionValueIsNotNull((Object) subjectId, "data.subjectObject.subjectId");
                companion3.start(activity5, subjectId);
                return;
            default:
                // The remaining ids are checked in a nested switch. The read icon and the other
                // listed id break out to the shared tail below, the report icon asks the fragment
                // to show its report dialog, and any other id is ignored.
                switch (id) {
                    case R.id.iv_read:
                    case 2131364430:
                        break;
                    case R.id.iv_report:
                        SocietyDynamicFragment.showReportDialogOf(this.fragment);
                        return;
                    default:
                        return;
                }
        }
        // This tail is reached only from the read ids. MOMENT items open the moment detail and
        // everything else opens the article detail, both with false and without a VIDEO check.
        if (Intrinsics.areEqual(data.getMajorGroup(), "MOMENT")) {
            MomentDetailActivity.Companion starter3 = MomentDetailActivity.Companion;
            Activity activity6 = SocietyDynamicFragment.activityOf(this.fragment);
            Intrinsics.checkExpressionValueIsNotNull(activity6, "activity");
            String id6 = data.getId();
            Intrinsics.checkExpressionValueIsNotNull((Object) id6, "data.id");
            starter3.start(activity6, id6, false);
            return;
        }
        ArticleDetailActivity.Companion companion4 = ArticleDetailActivity.Companion;
        Activity activity7 = SocietyDynamicFragment.activityOf(this.fragment);
        Intrinsics.checkExpressionValueIsNotNull(activity7, "activity");
        String id7 = data.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id7, "data.id");
        companion4.start(activity7, id7, false);
    }
}
