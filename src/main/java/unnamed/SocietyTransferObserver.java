/*
 * Loads the members for SocietyTransferMemberActivity: the received list is sorted in place with
 * the activity's pinyin comparator, stored as the activity's member list and shown in its adapter,
 * so the stored list and the shown rows share the sorted order.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.SocietyMemberBean;
import com.quasanix.work.manager.activity.member.SocietyTransferMemberActivity;

import java.util.Collections;
import java.util.List;

public class SocietyTransferObserver extends BaseObserver<List<SocietyMemberBean>> {

    public final SocietyTransferMemberActivity activity;

    public SocietyTransferObserver(SocietyTransferMemberActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SocietyMemberBean> societyMemberBeans) {
        Collections.sort(societyMemberBeans, SocietyTransferMemberActivity.getPinyinComparator(activity));
        SocietyTransferMemberActivity.setMemberList(activity, societyMemberBeans);
        SocietyTransferMemberActivity.getMemberAdapter(activity).setNewData(societyMemberBeans);
    }

    /**
     * Failures are ignored, and the list keeps whatever it showed before.
     */
    @Override
    public void onFailure(String code, String msg) {

    }

}
