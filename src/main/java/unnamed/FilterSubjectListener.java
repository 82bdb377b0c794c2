/*
 * Reacts to a subject chosen in the major filter dialog by reloading the plan list from its first
 * page with the chosen type. It re-enables load-more, records the index, shows the value in
 * tv_subject, and writes type and page into the fragment's shared params map. It then hands that
 * map to the presenter. Cancelling does nothing.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FilterSubjectListener implements MajorFilterDialogFragment.FilterCallback {

    public final PlanListFragment host;

    @Override
    public void onFilterSelected(int index, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        ((SmartRefreshLayout) this.host.findCachedView(R.id.refreshLayout)).setEnableLoadMore(true);
        PlanListFragment.setSubjectIndex(this.host, index);
        TextView textView = (TextView) this.host.findCachedView(R.id.tv_subject);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_subject");
        textView.setText(value);
        // The map must hold the new type and page 1 before the request below, because the
        // presenter is given this same map.
        this.host.getParams().put("type", key);
        this.host.setPage(1);
        this.host.getParams().put("page", this.host.getPage());
        PlanListFragment fragment = this.host;
        ((ParamRequestPresenter) fragment.mPresenter).requestWithParams(fragment.getParams());
    }

    @Override
    public void onCancel() {
    }

    public FilterSubjectListener(PlanListFragment planListFragment) {
        this.host = planListFragment;
    }

}
