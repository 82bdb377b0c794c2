/*
 * Relays a debounced click on a battalion home view to SocietyBattalionHomeActivity.onViewClicked
 * with the same View object.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

public class SocietyBattalionHomeFollowChatBottomClickListener extends DebouncingOnClickListener {
    public final SocietyBattalionHomeActivity_ViewBinding binding;
    public final SocietyBattalionHomeActivity activity;

    /**
     * The ButterKnife base calls this only after its static gate lets the click through. A second
     * tap on any bound view, arriving before the gate is re-enabled on the main thread, never gets
     * here.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public SocietyBattalionHomeFollowChatBottomClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
