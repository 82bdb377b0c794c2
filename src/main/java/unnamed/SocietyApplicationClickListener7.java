/*
 * Click handler made by the view binding for the society application screen. Its debouncing base
 * class drops a click that follows the one before it too closely and sends the rest to the
 * activity's onViewClicked with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplicationClickListener7 extends DebouncingOnClickListener {
    public final SocietyApplicationActivity activity;
    public final SocietyApplicationActivity_ViewBinding binding;

    public SocietyApplicationClickListener7(SocietyApplicationActivity_ViewBinding societyApplicationActivity_ViewBinding, SocietyApplicationActivity societyApplicationActivity) {
        this.binding = societyApplicationActivity_ViewBinding;
        this.activity = societyApplicationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
