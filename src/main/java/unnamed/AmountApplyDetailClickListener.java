/*
 * Passes debounced clicks on the bound view to the activity's view handler, with the clicked view
 * as the argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.activity.AmountApplyDetailActivity_ViewBinding;

/**
 * Extending DebouncingOnClickListener lets only the first of several rapid taps through. The
 * binding is kept, but doClick never reads it.
 */
public class AmountApplyDetailClickListener extends DebouncingOnClickListener {
    public final AmountApplyDetailActivity_ViewBinding binding;
    public final AmountApplyDetailActivity activity;

    public AmountApplyDetailClickListener(AmountApplyDetailActivity_ViewBinding binding,
                                          AmountApplyDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is passed on so the activity can branch on its id.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
