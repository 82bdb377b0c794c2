/*
 * Receives the full major list for AllMajorActivity, clearing its loading flag and closing the
 * pull-to-refresh on both success and failure. Only a non-empty list replaces the adapter data, so
 * a null or empty reply leaves the previous list on screen. Failures also show the server's
 * message as a toast.
 */
package unnamed;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.AllMajorBean;
import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllMajorObserver extends BaseObserver<List<AllMajorBean>> {

    public final AllMajorActivity activity;

    @Override
    public void onSuccess(@Nullable List<AllMajorBean> list) {
        // Loading state is cleared before the data check so it ends on every reply, including an
        // empty one.
        AllMajorActivity.setLoading(this.activity, false);
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
        if (list != null && !list.isEmpty()) {
            AllMajorActivity.getAdapter(this.activity).setNewData(list);
        }
    }

    public AllMajorObserver(AllMajorActivity allMajorActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = allMajorActivity;
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        // The toast comes first; both paths then close the refresh with the same 200 value.
        ToastUtils.showToast(errMsg);
        AllMajorActivity.setLoading(this.activity, false);
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
    }
}
