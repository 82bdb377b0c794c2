/*
 * Applies a province choice from the filter dialog to the major-line list. It re-enables
 * load-more, stores the chosen index and shows the province name. It then resets paging to page 1
 * and resubmits the fragment's request parameters with the new province ID. Cancelling does
 * nothing.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ProvinceSelectedListener implements MajorFilterDialogFragment.FilterCallback {
    public final MajorLineFragment host;

    @Override
    public void onFilterSelected(int i, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        ((SmartRefreshLayout)this.host.findViewCached(R.id.refreshLayout)).setEnableLoadMore(true);
        MajorLineFragment.setProvinceIndex(this.host, i);
        TextView provinceView = (TextView)this.host.findViewCached(R.id.tv_province);
        Intrinsics.checkExpressionValueIsNotNull(provinceView, "tv_province");
        provinceView.setText(value);
        // The page is reset before it is written into the params, so the new filter starts from
        // the first page; other entries already in the params map are kept.
        this.host.setPage(1);
        this.host.getRequestParams().put("page", this.host.getPage());
        this.host.getRequestParams().put("provinceId", key);
        ((ParamsPresenter)this.host.mPresenter).submit(this.host.getRequestParams());
    }

    @Override
    public void onCancel() {
    }

    public ProvinceSelectedListener(MajorLineFragment host) {
        this.host = host;
    }
}
