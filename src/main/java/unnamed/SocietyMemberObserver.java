/*
 * Receives the member list for ChooseMemberListActivity. It sorts the list in place with the
 * activity's pinyin comparator, stores it on the activity, then passes it to the activity's
 * adapter.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.manager.activity.member.ChooseMemberListActivity;

import java.util.Collections;
import java.util.List;

public class SocietyMemberObserver extends BaseObserver<List<SocietyMember>> {
   public final ChooseMemberListActivity activity;

   public SocietyMemberObserver(ChooseMemberListActivity chooseMemberListActivity, RxManager rxManager) {
      super(rxManager);
      activity = chooseMemberListActivity;
   }

   @Override
   public void onSuccess(List<SocietyMember> societyMemberList) {
      // Collections.sort reorders the received list itself, so the list the activity stores and
      // the reference given to the adapter are the same sorted object.
      Collections.sort(societyMemberList, ChooseMemberListActivity.getPinyinComparator(activity));
      ChooseMemberListActivity.setMemberList(activity, societyMemberList);
      // The adapter is refreshed after the list is stored, so the activity's list already matches
      // what the adapter shows.
      ChooseMemberListActivity.getMemberAdapter(activity).setNewData(societyMemberList);
   }

   @Override
   public void onFailure(String code, String reason) {
      // On failure only reason is shown; the stored list and the adapter are left unchanged.
      ToastUtils.showToast(reason);
   }
}
