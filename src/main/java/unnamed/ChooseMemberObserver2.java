/*
 * Handles the member-list response for the choose-member screen. It sorts the members in place
 * with the activity's pinyin comparator, then stores the sorted list on the activity and gives the
 * same list to the activity's member adapter.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.manager.activity.member.ChooseMemberActivity;

import java.util.Collections;
import java.util.List;

public class ChooseMemberObserver2 extends BaseObserver<List<SocietyMember>> {
    public final ChooseMemberActivity activity;

    public ChooseMemberObserver2(ChooseMemberActivity chooseMemberActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = chooseMemberActivity;
    }

    @Override
    public void onSuccess(List<SocietyMember> response) {
        // Sorting comes before both hand-offs, so the stored list and the adapter see the same
        // order. The response list itself is reordered, not a copy.
        Collections.sort(response, ChooseMemberActivity.getPinyinComparator(activity));
        ChooseMemberActivity.setMemberList(activity, response);
        ChooseMemberActivity.getMemberAdapter(activity).setNewData(response);
    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
