/*
 * Handles taps in the society member transfer list. With request type 0 or 1 it works as single
 * choice, and any other type toggles members in and out of a multi-selection.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.bean.SocietyMemberBean;
import com.quasanix.work.manager.activity.member.SocietyTransferMemberActivity;

public class SocietyTransferMemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        public final SocietyTransferMemberActivity activity;
        public SocietyTransferMemberItemClickListener(SocietyTransferMemberActivity activity){
            this.activity  = activity;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // In single choice, checkedCount holds the index of the checked row, not a count. For
            // example, with row 2 checked, tapping row 5 unchecks 2, checks 5, refreshes both rows
            // and stores 5. Tapping the checked row unchecks it and then checks it again, so it
            // stays chosen.
            if (activity.requestType == 1 || activity.requestType == 0) {
                SocietyMemberBean old = (SocietyMemberBean) SocietyTransferMemberActivity.getMemberAdapter(activity).getData().
                        get(SocietyTransferMemberActivity.getCheckedCount(activity));
                SocietyTransferMemberActivity.setSelectedMember(activity,(SocietyMemberBean) SocietyTransferMemberActivity.getMemberAdapter(activity).getData().get(position));
                old.setChecked(false);
                SocietyTransferMemberActivity.getSelectedMember(activity).setChecked(true);
                adapter.notifyItemChanged(SocietyTransferMemberActivity.getCheckedCount(activity));
                adapter.notifyItemChanged(position);
                SocietyTransferMemberActivity.setCheckedCount(activity,position);
            } else {
                SocietyMemberBean bean = (SocietyMemberBean) adapter.getData().get(position);

                boolean isChecked = bean.isChecked();

                // Multi-select flips the row's flag and keeps the selected-members list in step
                // with it: added when now checked, removed when now unchecked.
                bean.setChecked(!isChecked);

                if (bean.isChecked()) {
                    SocietyTransferMemberActivity.getSelectedMembers(activity).add(bean);
                } else {
                    SocietyTransferMemberActivity.getSelectedMembers(activity).remove(bean);
                }

                adapter.notifyItemChanged(position);
            }

        }

    }
