/*
 * Applies a province choice from MajorFilterDialogFragment to EnrollLineFragment. It stores the
 * chosen index, shows the province name, puts the key into the fragment's request params as
 * "provinceId", and submits those params to the presenter again.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ProvinceSelectListener implements MajorFilterDialogFragment.FilterCallback {
    public final EnrollLineFragment owner;

    public ProvinceSelectListener(EnrollLineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFilterSelected(int position, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        owner.provinceIndex = position;
        TextView tv_province = (TextView) owner.getViewById(R.id.tv_province);
        Intrinsics.checkExpressionValueIsNotNull(tv_province, "tv_province");
        tv_province.setText(value);
        // The key goes into the params, not the display value; value only sets the label text.
        owner.getParams().put("provinceId", key);
        owner.mPresenter.submitParams(owner.getParams());
    }

    /**
     * Cancelling leaves the index, the label and the params unchanged.
     */
    @Override
    public void onCancel() {

    }
}
