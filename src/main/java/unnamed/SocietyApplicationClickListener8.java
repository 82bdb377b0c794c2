/*
 * Click listener that passes each debounced click, with the clicked view, to the society
 * application activity's onViewClicked, which decides what to do for that view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplicationClickListener8 extends DebouncingOnClickListener {

    public final SocietyApplicationActivity_ViewBinding binding;
    public final SocietyApplicationActivity activity;

    public SocietyApplicationClickListener8(SocietyApplicationActivity_ViewBinding binding, SocietyApplicationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks it does not suppress as repeats.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
