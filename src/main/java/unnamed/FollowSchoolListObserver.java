/*
 * Handles the followed-school list for FollowSchoolActivity. The activity's list is refilled in
 * place. On the first response, a SchoolSearchAdapter over that same list is built and attached to
 * rv_school with a vertical LinearLayoutManager. Later responses only notify that adapter, and
 * failures toast the server message.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CitySchoolBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;

import java.util.List;

/**
 * Fills the followed-school list in place; the adapter is made on the first response.
 */
public final class FollowSchoolListObserver extends BaseObserver<List<CitySchoolBean>> {

    public final FollowSchoolActivity activity;

    public FollowSchoolListObserver(FollowSchoolActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CitySchoolBean> list) {
        // Clearing first means a null response leaves an empty list, not the schools from the
        // previous load.
        activity.getMData().clear();
        if (list != null) {
            activity.getMData().addAll(list);
        }
        if (activity.getSchoolAdapter() == null) {
            // The adapter wraps the activity's own list object, so later refills show through
            // notifyDataSetChanged without building a new adapter.
            activity.setSchoolAdapter(new SchoolSearchAdapter(activity.getMData(), FollowSchoolActivity.getHostActivity(activity)));
            RecyclerView rv = (RecyclerView) activity._$_findCachedViewById(R.id.rv_school);
            rv.setLayoutManager(new LinearLayoutManager(FollowSchoolActivity.getHostActivity(activity)));
            rv.setAdapter(activity.getSchoolAdapter());
        } else {
            activity.getSchoolAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
    }
}
