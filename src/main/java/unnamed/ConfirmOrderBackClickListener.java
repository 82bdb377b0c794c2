/*
 * Debounced click handler for the order page's back view. It passes the tapped view on to
 * ConfirmOrderActivity.onViewClicked, which picks the action by view; this class reads only the
 * activity field.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity_ViewBinding;

public class ConfirmOrderBackClickListener extends DebouncingOnClickListener {
    public final ConfirmOrderActivity_ViewBinding binding;
    public final ConfirmOrderActivity activity;

    public ConfirmOrderBackClickListener(ConfirmOrderActivity_ViewBinding binding, ConfirmOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        // The debouncing parent invokes this for accepted clicks, so rapid repeat taps reach
        // onViewClicked once.
        this.activity.onViewClicked(p0);
    }
}
