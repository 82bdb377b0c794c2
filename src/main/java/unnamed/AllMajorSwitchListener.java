/*
 * Receives the result of the major filter dialog for the all-majors screen. A selection stores the
 * filter type and level key on the activity, shows the chosen label in the switch text and reloads
 * data. A cancel only restores the arrow icon.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AllMajorSwitchListener implements MajorFilterDialogFragment.FilterCallback {
    public final AllMajorActivity activity;

    public AllMajorSwitchListener(AllMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterSelected(int type, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Type and key are stored before callLoadData, so the reload runs with the new filter.
        AllMajorActivity.setFilterType(this.activity, type);
        AllMajorActivity.setLevel(this.activity, key);
        TextView tvSwitchState = (TextView) this.activity._$_findCachedViewById(R.id.tvSwitchState);
        Intrinsics.checkExpressionValueIsNotNull(tvSwitchState, "tvSwitchState");
        tvSwitchState.setText(value);
        AllMajorActivity.callLoadData(this.activity);
    }

    /**
     * Puts the down arrow back at the right of the switch label; the filter and the data stay
     * unchanged on cancel.
     */
    @Override
    public void onCancel() {
        ((TextView) this.activity._$_findCachedViewById(R.id.tvSwitchState)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
    }
}
