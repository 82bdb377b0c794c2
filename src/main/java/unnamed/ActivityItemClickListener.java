/*
 * Handles taps on the activity list. The tapped position selects an ActivityBean from the list
 * screen's adapter data, and ARouter opens the "/app/actDetail" route with that bean's activityId
 * and isHome set to true.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.bean.ActivityBean;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActListActivity;

public class ActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ActListActivity activity;

    public ActivityItemClickListener(ActListActivity activity) {

        this.activity = activity;
    }

    /**
     * position must be a valid index into the adapter's current data, or the get call throws.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //活动列表item跳转
        ActivityBean activity = (ActivityBean) ActListActivity.getAdapter(this.activity).getData().get(position);
        ARouter.getInstance().build("/app/actDetail")
                .withString("activityId",  activity.getActivityId())
                .withBoolean("isHome",true)
                .navigation();
    }
}
