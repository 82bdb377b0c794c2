/*
 * Fills ChooseMemberActivity with the society member list returned by the server.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.manager.activity.member.ChooseMemberActivity;

import java.util.Collections;
import java.util.List;

public class SocietyMemberListObserver extends BaseObserver<List<SocietyMember>> {
    public final ChooseMemberActivity activity;

    public SocietyMemberListObserver(ChooseMemberActivity chooseMemberActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = chooseMemberActivity;
    }

    @Override
    public void onSuccess(List<SocietyMember> list) {
        // The list is sorted in place before it is stored. The activity's field and the adapter
        // therefore hold the same list object, already in pinyin-comparator order, and a later
        // change to it is seen by both.
        Collections.sort(list, ChooseMemberActivity.getPinyinComparator(this.activity));
        ChooseMemberActivity.setMemberList(this.activity, list);
        ChooseMemberActivity.getMemberAdapter(this.activity).setNewData(list);
    }

    @Override
    public void onFailure(String code, String reason) {
    }
}
