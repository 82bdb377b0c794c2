/*
 * Handles a province choice in the plan list filter: it re-enables load-more, records the chosen
 * index, shows the province name and reloads the list from page 1 with the new province id.
 * Cancelling changes nothing.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class ProvinceSelectListener2 implements MajorFilterDialogFragment.FilterCallback {

    public final PlanListFragment page;

    @Override
    public void onFilterSelected(int index, @NotNull String key, @NotNull String value) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.page.findCachedView(R.id.refreshLayout);
        // Load-more is turned back on because a new filter starts a fresh list.
        smartRefreshLayout.setEnableLoadMore(true);
        PlanListFragment.setProvinceIndex(this.page, index);
        TextView textView = (TextView) this.page.findCachedView(R.id.tv_province);
        textView.setText(value);
        // The page is reset before it is copied into the params, so the request asks for page 1.
        this.page.setPage(1);
        this.page.getParams().put("page", this.page.getPage());
        this.page.getParams().put("provinceId", key);
        PlanListFragment planListFragment = this.page;
        ((ParamRequestPresenter) planListFragment.mPresenter).requestWithParams(planListFragment.getParams());
    }

    @Override
    public void onCancel() {
    }

    public ProvinceSelectListener2(PlanListFragment planListFragment) {
        this.page = planListFragment;
    }
}
