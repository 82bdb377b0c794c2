/*
 * Sends debounced clicks from a bound battalion home view to
 * SocietyBattalionHomeActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

public class SocietyBattalionHomeReportClickListener extends DebouncingOnClickListener {
    public final SocietyBattalionHomeActivity_ViewBinding binding;
    public final SocietyBattalionHomeActivity activity;

    /**
     * The binding and the activity are kept for the listener's lifetime; clicks are delivered to
     * the activity alone.
     */
    public SocietyBattalionHomeReportClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity societyBattalionHomeActivity) {
        this.binding = binding;
        this.activity = societyBattalionHomeActivity;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base allows one click through its shared gate and calls this. Taps on any
        // bound view that arrive before the gate is re-enabled on the main thread are skipped.
        activity.onViewClicked(v);
    }
}
