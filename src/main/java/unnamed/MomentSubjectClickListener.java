/*
 * Follows the subject of the moment shown in MomentDetailActivity, then closes its unfollow
 * dialog. The moment detail must already be loaded, since a null detail throws a
 * NullPointerException before any request. The subject's type code picks the follow category sent
 * to the presenter with the subject id.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MomentSubjectClickListener implements View.OnClickListener {
    public final MomentDetailActivity activity;

    public MomentSubjectClickListener(MomentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MomentDetailBean detail = MomentDetailActivity.getDetail(activity);
        if (detail == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String tab;
        // ARTICLE_MANAGER_SUBJECT gives MANAGER, ARTICLE_ORGANIZATION_SUBJECT gives organization,
        // and any other code gives user; a null code makes the string switch throw.
        switch (detail.getSubjectTypeCode()) {
            case "ARTICLE_MANAGER_SUBJECT":
                tab = "MANAGER";
                break;
            case "ARTICLE_ORGANIZATION_SUBJECT":
                tab = "organization";
                break;
            default:
                tab = "user";
        }

        MomentPresenter presenter = MomentDetailActivity.getPresenter(activity);
        MomentDetailBean subject = MomentDetailActivity.getDetail(activity);
        if (subject == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        presenter.followItem(subject.getSubjectId(), tab);
        // The dialog is dismissed after followItem is called, and only if one is set.
        Dialog unfollowDialog = MomentDetailActivity.getUnfollowDialog(activity);
        if (unfollowDialog != null) {
            unfollowDialog.dismiss();
        }

    }
}
