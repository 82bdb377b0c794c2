/*
 * Wires a bound bottom chat view on the school-team home page to the activity's shared click
 * handler. The listener keeps the binding and the activity and does nothing but forward the click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

/**
 * DebouncingOnClickListener ignores rapid repeat clicks. Every click is handed to onViewClicked,
 * which must tell the views apart itself.
 */
public class SocietyBattalionHomeFanChatBottomClickListener extends DebouncingOnClickListener {
    /**
     * Kept but not read by doClick.
     */
    public final SocietyBattalionHomeActivity_ViewBinding binding;
    public final SocietyBattalionHomeActivity activity;

    public SocietyBattalionHomeFanChatBottomClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs only for clicks that the debouncing base lets through.
        activity.onViewClicked(v);
    }
}
