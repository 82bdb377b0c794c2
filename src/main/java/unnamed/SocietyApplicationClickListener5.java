/*
 * Passes debounced clicks on the bound view of the society application screen to the activity's
 * view handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

/**
 * The binding is stored but never read. DebouncingOnClickListener drops fast repeat taps.
 */
public class SocietyApplicationClickListener5 extends DebouncingOnClickListener {
    public final SocietyApplicationActivity_ViewBinding binding;
    public final SocietyApplicationActivity activity;

    public SocietyApplicationClickListener5(SocietyApplicationActivity_ViewBinding binding,
                                            SocietyApplicationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is passed on so the activity can tell which control was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
