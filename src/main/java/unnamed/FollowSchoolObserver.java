/*
 * Receives the school search result for FollowSchoolSearchActivity through BaseObserver. On
 * success it refills the activity's school list, hides the near-school label, and on the first
 * result builds the adapter and wires the RecyclerView; on later results it only notifies the
 * existing adapter. On failure it shows the error message as a toast. The activity's list object
 * is reused, so the adapter created on the first success keeps reading the same list that later
 * results refill.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CitySchoolBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowSchoolObserver extends BaseObserver<List<? extends CitySchoolBean>> {
    public FollowSchoolObserver(FollowSchoolSearchActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable List<? extends CitySchoolBean> list) {
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this same ArrayList.
        this.activity.getSchoolList().clear();
        // A null result counts as empty, so the list ends up with 0 rows and the label is still
        // hidden.
        Collection schools = list == null?(List)(new ArrayList()):list;
        this.activity.getSchoolList().addAll((Collection)schools);
        TextView nearSchoolView = (TextView) this.activity.getViewById(R.id.tv_near_school);
        // Throws NullPointerException naming the view if the id is not in the current layout.
        Intrinsics.checkNotNullExpressionValue(nearSchoolView,"tv_near_school");
        nearSchoolView.setVisibility(View.GONE);
        // On the first result the adapter is created with the shared list and the activity as
        // context. The RecyclerView then gets a vertical LinearLayoutManager, and after that the
        // adapter, which is read back from the activity.
        if (this.activity.getAdapter() == null) {
            FollowSchoolSearchActivity searchActivity= this.activity;
            ArrayList<CitySchoolBean> schoolList = searchActivity.getSchoolList();
            Activity hostActivity = FollowSchoolSearchActivity.activityOf(this.activity);
            Intrinsics.checkNotNullExpressionValue(hostActivity,"activity");
            searchActivity.setAdapter(new SchoolSearchAdapter(schoolList, hostActivity));
            RecyclerView schoolRecyclerView = (RecyclerView) this.activity.getViewById(R.id.rv_school);
            Intrinsics.checkNotNullExpressionValue(schoolRecyclerView,"rv_school");
            Activity layoutActivity = FollowSchoolSearchActivity.activityOf(this.activity);
            schoolRecyclerView.setLayoutManager(new LinearLayoutManager(layoutActivity));
            RecyclerView adapterRecyclerView = (RecyclerView) this.activity.getViewById(R.id.rv_school);
            Intrinsics.checkNotNullExpressionValue(adapterRecyclerView,"rv_school");
            adapterRecyclerView.setAdapter(this.activity.getAdapter());
        } else {
            // On later results the adapter already exists; notifyDataSetChanged redraws every row
            // because the whole list content was replaced.
            RecyclerView.Adapter adapter = this.activity.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        // Both arguments are checked and throw if null before the toast is shown.
        Intrinsics.checkNotNullParameter(code,"code");
        Intrinsics.checkNotNullParameter(errMsg,"errMsg");
        ToastUtils.showToast(errMsg);
    }

    /**
     * Host activity that owns the school list, the adapter and the views this observer updates.
     */
    public final FollowSchoolSearchActivity activity;
}
