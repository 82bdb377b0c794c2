/*
 * Forwards a debounced click to the activity's onViewClickedMobile, holding the binding and the
 * activity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity_ViewBinding;

public class ApplyActMobileClickListener extends DebouncingOnClickListener {
    public final ApplyActActivity_ViewBinding binding;
    public final ApplyActActivity activity;

    /**
     * Runs only for clicks that the debouncing base class lets through, so a burst of quick taps
     * gives one call.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClickedMobile();
    }

    public ApplyActMobileClickListener(ApplyActActivity_ViewBinding binding, ApplyActActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
