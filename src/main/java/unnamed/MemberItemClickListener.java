/*
 * Handles item clicks on the member list and writes the choice back into the activity's fields.
 * The tapped member is read from the adapter's data by position, and the whole list is redrawn
 * afterwards.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.manager.activity.member.ChooseMemberActivity;

/**
 * Picks members on the choose-member screen: request types 0 and 1 keep one checked member,
 * type 2 toggles members in and out of the selection, in tap order.
 */
public class MemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseMemberActivity activity;

    public MemberItemClickListener(ChooseMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SocietyMember member = (SocietyMember) adapter.getData().get(position);
        if (activity.requestType == 2) {
            // The checked flag is flipped first and then decides whether the member is added to or
            // removed from selectedMembers, so the list follows the flags.
            member.setChecked(!member.isChecked());
            if (member.isChecked()) {
                activity.selectedMembers.add(member);
            } else {
                activity.selectedMembers.remove(member);
            }
        } else {
            // Any type other than 2 unchecks every row and then checks the tapped one, so at most
            // one row stays checked. Tapping the row that is already checked leaves it checked.
            for (Object item : adapter.getData()) {
                ((SocietyMember) item).setChecked(false);
            }
            member.setChecked(true);
            activity.selectedMember = member;
            activity.selectedPosition = position;
        }
        // The whole list is refreshed because the single-select branch may have unchecked any row,
        // not only the tapped one.
        adapter.notifyDataSetChanged();
    }
}
