/*
 * Click handler created with SocietyApplicationActivity's view binding. DebouncingOnClickListener
 * drops rapid repeat clicks, and each click that gets through passes the clicked view itself to
 * the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplicationClickListener4 extends DebouncingOnClickListener {
    public final SocietyApplicationActivity_ViewBinding binding;
    public final SocietyApplicationActivity activity;

    public SocietyApplicationClickListener4(SocietyApplicationActivity_ViewBinding binding, SocietyApplicationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
