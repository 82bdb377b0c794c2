/*
 * Hands debounced clicks on a battalion home view to SocietyBattalionHomeActivity.onViewClicked,
 * passing the clicked View through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

public class SocietyBattalionHomeHeadClickListener extends DebouncingOnClickListener {
    public SocietyBattalionHomeHeadClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public final SocietyBattalionHomeActivity_ViewBinding binding;
    public final SocietyBattalionHomeActivity activity;


    @Override
    public void doClick(View view) {
        // This runs only when ButterKnife's shared debounce gate is open. Taps that land before it
        // is re-enabled on the main thread are discarded, on this view and on every other bound
        // view.
        this.activity.onViewClicked(view);
    }
}
