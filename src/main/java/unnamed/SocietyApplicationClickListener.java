/*
 * Butter Knife click handler for the society application screen. After DebouncingOnClickListener
 * filters rapid repeat clicks, doClick passes the clicked view to the activity's onViewClicked.
 * The binding is kept alongside the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplicationClickListener extends DebouncingOnClickListener {
    public final SocietyApplicationActivity_ViewBinding binding;
    public final SocietyApplicationActivity activity;

    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public SocietyApplicationClickListener(SocietyApplicationActivity_ViewBinding binding, SocietyApplicationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
