/*
 * Passes a debounced click straight to the charge-society activity's onViewClicked, so the
 * activity decides what each clicked view does. ButterKnife's DebouncingOnClickListener filters
 * rapid repeated clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.activity.ChargeSocietyActivity_ViewBinding;

public class ChargeSocietyClickListener extends DebouncingOnClickListener {

    public final ChargeSocietyActivity_ViewBinding binding;
    public final ChargeSocietyActivity activity;

    public ChargeSocietyClickListener(ChargeSocietyActivity_ViewBinding binding, ChargeSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
