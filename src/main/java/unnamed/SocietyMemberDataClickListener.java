/*
 * Opens the member settings route when clicked. It passes the member detail held by the data
 * activity, plus its year id and root organization id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;

public class SocietyMemberDataClickListener implements View.OnClickListener{

    public final SocietyMemberDataActivity activity;

    public SocietyMemberDataClickListener(SocietyMemberDataActivity societyMemberDataActivity) {
        this.activity = societyMemberDataActivity;
    }

    @Override
    public void onClick(View v) {
        // All values are read from the activity at click time; the root org id travels under the
        // key "mRootOrgId", not "rootOrgId".
        ARouter.getInstance().build("/work/memberSetting")
                .withParcelable("member_detail", SocietyMemberDataActivity.getOrgMemberInfo(activity))
                .withString("orgYearId", activity.orgYearId)
                .withString("mRootOrgId", activity.rootOrgId)
                .navigation();
    }
}
