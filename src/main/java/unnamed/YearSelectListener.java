/*
 * Applies a year chosen in the filter dialog to the major-line fragment, then asks the presenter
 * to reload from the first page.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class YearSelectListener implements MajorFilterDialogFragment.FilterCallback {
   public final MajorLineFragment host;

   @Override
   public void onFilterSelected(int index, @NotNull String key, @NotNull String value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(value, "value");
      ((SmartRefreshLayout)this.host.findViewCached(R.id.refreshLayout)).setEnableLoadMore(true);
      MajorLineFragment.setYearIndex(this.host, index);
      TextView yearView = (TextView)this.host.findViewCached(R.id.tv_year);
      Intrinsics.checkExpressionValueIsNotNull(yearView, "tv_year");
      yearView.setText(value);
      // The key goes into the request as years; the value is only shown in the text view. The page
      // is then reset to 1 and written into the params before the presenter submits them.
      this.host.getRequestParams().put("years", key);
      this.host.setPage(1);
      this.host.getRequestParams().put("page", this.host.getPage());
      ParamsPresenter presenter = (ParamsPresenter)this.host.mPresenter;
      presenter.submit(this.host.getRequestParams());
   }

   @Override
   public void onCancel() {
   }

   public YearSelectListener(MajorLineFragment host) {
      this.host = host;
   }
}
