/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener: rapid repeat taps are
 * dropped, and a tap that gets through reaches doClick, which hands the view to
 * ConfirmOrderActivity.onViewClicked so the activity picks the action by view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity_ViewBinding;

public class ConfirmOrderClickListener extends DebouncingOnClickListener {
    public final ConfirmOrderActivity_ViewBinding binding;
    public final ConfirmOrderActivity activity;

    public ConfirmOrderClickListener(ConfirmOrderActivity_ViewBinding binding, ConfirmOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
