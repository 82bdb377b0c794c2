/*
 * Forwards a debounced tap on a view of the order confirmation screen to that activity's
 * onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity_ViewBinding;

public class ConfirmOrderAddClickListener extends DebouncingOnClickListener {
    public final ConfirmOrderActivity_ViewBinding binding;
    public final ConfirmOrderActivity activity;

    public ConfirmOrderAddClickListener(ConfirmOrderActivity_ViewBinding binding, ConfirmOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class invokes this only for the first of rapid repeated taps, so one burst triggers
     * the handler once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
