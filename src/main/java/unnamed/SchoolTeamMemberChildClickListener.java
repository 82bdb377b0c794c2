/*
 * Handles taps on a child view in the school team member list. A tap on the phone view opens the
 * activity's phone dialog for that member. A tap on the avatar opens the member's user page, but
 * only when isApp is true. Other child views are ignored. The member is always read from the
 * activity's own adapter at the tapped position, not from the adapter argument.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MySchoolTeamBean;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SchoolTeamMemberActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolTeamMemberChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SchoolTeamMemberActivity activity;

    public SchoolTeamMemberChildClickListener(SchoolTeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // The member's phone must be non-null, or the check below throws before any dialog opens.
        if (view.getId() == R.id.mobile) {
            SchoolTeamMemberActivity host = this.activity;
            Object item = SchoolTeamMemberActivity.access$getAdapter$p(host).getData().get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "mAdapter.data[position]");
            String memberPhone = ((MySchoolTeamBean) item).getMemberPhone();
            Intrinsics.checkExpressionValueIsNotNull(memberPhone, "mAdapter.data[position].memberPhone");
            SchoolTeamMemberActivity.access$showPhoneDialog(host, memberPhone);
        } else {
            // Avatar taps for members whose isApp is false do nothing.
            if (view.getId() == R.id.avatar) {
                Object item = SchoolTeamMemberActivity.access$getAdapter$p(this.activity).getData().get(position);
                Intrinsics.checkExpressionValueIsNotNull(item, "mAdapter.data[position]");
                if (((MySchoolTeamBean) item).isApp()) {
                    UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
                    SchoolTeamMemberActivity host = this.activity;
                    // The same position is read from the adapter again to get the memberId, which
                    // must be non-null. That id is the one the user page is started with.
                    Object member = SchoolTeamMemberActivity.access$getAdapter$p(host).getData().get(position);
                    Intrinsics.checkExpressionValueIsNotNull(member, "mAdapter.data[position]");
                    String memberId = ((MySchoolTeamBean) member).getMemberId();
                    Intrinsics.checkExpressionValueIsNotNull(memberId, "mAdapter.data[position].memberId");
                    companion.start(host, memberId);
                }
            }
        }

    }
}
