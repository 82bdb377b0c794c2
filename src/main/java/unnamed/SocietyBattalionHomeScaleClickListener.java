/*
 * Delivers debounced clicks on a bound view to SocietyBattalionHomeActivity.onViewClicked,
 * forwarding the View as received.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

public class SocietyBattalionHomeScaleClickListener extends DebouncingOnClickListener {
    public final SocietyBattalionHomeActivity_ViewBinding binding;
    public final SocietyBattalionHomeActivity activity;

    public SocietyBattalionHomeScaleClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Reached only through ButterKnife's shared debounce gate, so a second tap on any bound
        // view is swallowed until the gate reopens on the next main-thread pass.
        activity.onViewClicked(view);
    }
}
