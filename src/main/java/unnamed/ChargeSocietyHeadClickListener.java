/*
 * Debounced Butter Knife click for one view of the charge-society screen, forwarded to the
 * activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.activity.ChargeSocietyActivity_ViewBinding;

public class ChargeSocietyHeadClickListener extends DebouncingOnClickListener {
    public final ChargeSocietyActivity_ViewBinding binding;
    public final ChargeSocietyActivity activity;

    public ChargeSocietyHeadClickListener(ChargeSocietyActivity_ViewBinding binding, ChargeSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * It passes the clicked view on unchanged, and the activity decides what that view does.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
