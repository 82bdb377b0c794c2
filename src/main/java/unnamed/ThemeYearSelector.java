/*
 * Applies a year picked in the major filter dialog to the plan list: it re-enables load-more,
 * stores the index, shows the chosen label and reruns the query from page 1 with the "years" key
 * set.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ThemeYearSelector implements MajorFilterDialogFragment.FilterCallback {
    public final PlanListFragment host;

    public ThemeYearSelector(PlanListFragment host) {
        this.host = host;
    }

    @Override
    public void onFilterSelected(int index, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        ((SmartRefreshLayout) this.host.findCachedView(R.id.refreshLayout)).setEnableLoadMore(true);
        PlanListFragment.setYearIndex(this.host, index);
        TextView yearTv = (TextView) this.host.findCachedView(R.id.tv_year);
        Intrinsics.checkExpressionValueIsNotNull(yearTv, "tv_year");
        yearTv.setText(value);
        this.host.getParams().put("years", key);
        // The page is reset to 1 and written into params before the request, so results for the
        // new year start from the first page and not from the page reached earlier.
        this.host.setPage(1);
        this.host.getParams().put("page", this.host.getPage());
        ((ParamRequestPresenter) this.host.mPresenter).requestWithParams(this.host.getParams());
    }

    @Override
    public void onCancel() {
    }
}
