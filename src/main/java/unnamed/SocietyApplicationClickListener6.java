/*
 * ButterKnife debounced click listener that forwards clicks to the society application activity's
 * onViewClicked; the binding reference is stored but not used here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplicationClickListener6 extends DebouncingOnClickListener {
    public final SocietyApplicationActivity activity;
    public final SocietyApplicationActivity_ViewBinding binding;

    /**
     * Repeat clicks are dropped until the first has been handled on the main thread.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public SocietyApplicationClickListener6(SocietyApplicationActivity_ViewBinding binding, SocietyApplicationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
