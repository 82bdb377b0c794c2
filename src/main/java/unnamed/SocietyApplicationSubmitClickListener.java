/*
 * Passes a debounced click straight to the society application submit activity's onViewClicked, so
 * the activity decides what each clicked view does. ButterKnife's DebouncingOnClickListener
 * filters rapid repeated clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationSubmitActivity;
import com.quasanix.work.activity.SocietyApplicationSubmitActivity_ViewBinding;

public class SocietyApplicationSubmitClickListener extends DebouncingOnClickListener {
    public final SocietyApplicationSubmitActivity_ViewBinding binding;
    public final SocietyApplicationSubmitActivity activity;

    public SocietyApplicationSubmitClickListener(SocietyApplicationSubmitActivity_ViewBinding binding, SocietyApplicationSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
