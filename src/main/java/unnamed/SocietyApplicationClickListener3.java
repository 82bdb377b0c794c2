/*
 * Routes debounced clicks on a SocietyApplicationActivity view to its onViewClicked handler. It
 * passes the clicked view so one handler can tell several views apart. The ButterKnife base class
 * drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplicationClickListener3 extends DebouncingOnClickListener {
    public final SocietyApplicationActivity_ViewBinding binding;
    public final SocietyApplicationActivity activity;

    public SocietyApplicationClickListener3(SocietyApplicationActivity_ViewBinding binding, SocietyApplicationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
