/*
 * Another debounced Butter Knife click for the charge-society screen that hands its view to the
 * activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.activity.ChargeSocietyActivity_ViewBinding;

public class ChargeSocietyChatTextClickListener extends DebouncingOnClickListener {
    /**
     * The same onViewClicked method serves several of these listeners, so it receives the view
     * itself.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public ChargeSocietyChatTextClickListener(ChargeSocietyActivity_ViewBinding binding, ChargeSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public final ChargeSocietyActivity_ViewBinding binding;

    public final ChargeSocietyActivity activity;
}
