/*
 * Fills FollowSchoolSearchActivity's school list from a network result and shows it in the
 * rv_school RecyclerView, or toasts the server message on failure. The activity owns both the list
 * and the adapter. This observer replaces the list content in place and creates the adapter only
 * on the first result; later results just notify it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CitySchoolBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

import java.util.List;

/**
 * Schools of the located city, listed under the "nearby schools" heading before any search.
 */
public class DefaultSchoolsObserver extends BaseObserver<List<CitySchoolBean>> {

    public final FollowSchoolSearchActivity activity;

    public DefaultSchoolsObserver(FollowSchoolSearchActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CitySchoolBean> list) {
        // The list is cleared before adding, so a null result leaves it empty and drops the
        // schools from before.
        activity.getSchoolList().clear();
        if (list != null) {
            activity.getSchoolList().addAll(list);
        }
        // The heading shows only when at least one school came back; a null or size-0 result hides
        // it.
        activity.getViewById(R.id.tv_near_school).setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        if (activity.getAdapter() == null) {
            activity.setAdapter(new SchoolSearchAdapter(activity.getSchoolList(), activity));
            RecyclerView recyclerView = (RecyclerView) activity.getViewById(R.id.rv_school);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(activity.getAdapter());
        } else {
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
