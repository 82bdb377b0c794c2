/*
 * Sorts the list of society members from a load with the activity's comparator. The sorted list is
 * then both stored on the activity and shown by its adapter.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.manager.activity.member.ChooseMemberActivity;

import java.util.Collections;
import java.util.List;

public class ChooseMemberObserver extends BaseObserver<List<SocietyMember>> {

  public final ChooseMemberActivity activity;

  public ChooseMemberObserver(ChooseMemberActivity activity, RxManager rxManager) {
    super(rxManager);
    this.activity = activity;
  }

  @Override public void onSuccess(List<SocietyMember> societyMembers) {
    //根据a-z进行排序源数据
    Collections.sort(societyMembers, ChooseMemberActivity.getComparator(activity));
    ChooseMemberActivity.setMembers(activity, societyMembers);
    ChooseMemberActivity.getAdapter(activity).setNewData(societyMembers);
  }

  /**
   * A failed load changes nothing, so the activity keeps whatever members and adapter data it
   * already had.
   */
  @Override public void onFailure(String code, String msg) {

  }
}
