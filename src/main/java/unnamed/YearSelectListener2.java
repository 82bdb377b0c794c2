/*
 * Applies a year chosen in the filter dialog to the batch fragment. It stores the chosen index,
 * shows the year label in the year text view and puts the key under "years" in the fragment's
 * request params. It then reloads batch scores through the fragment's presenter using those same
 * params. Cancel does nothing.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class YearSelectListener2
  implements MajorFilterDialogFragment.FilterCallback
{
  public final BatchFragment fragment;

  public YearSelectListener2(BatchFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onFilterSelected(int position, @NotNull String key, @NotNull String value)
  {
    Intrinsics.checkParameterIsNotNull(key, "key");
    Intrinsics.checkParameterIsNotNull(value, "value");
    BatchFragment.setYearIndex(this.fragment, position);
    TextView yearView = (TextView)this.fragment.findViewCached(R.id.tv_year);
    Intrinsics.checkExpressionValueIsNotNull(yearView, "tv_year");
    yearView.setText((CharSequence)value);
    this.fragment.getParams().put("years", key);
    BatchFragment batchFragment = this.fragment;
    ((BatchPresenter)batchFragment.mPresenter).loadBatchScore(batchFragment.getParams());
  }
}
