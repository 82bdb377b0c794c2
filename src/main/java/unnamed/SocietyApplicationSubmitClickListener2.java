/*
 * Forwards a click on a bound view to the society application submit activity's onViewClicked. The
 * Butter Knife debouncing base ignores further clicks until it re-enables itself, so a rapid
 * double tap reaches the activity only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationSubmitActivity;
import com.quasanix.work.activity.SocietyApplicationSubmitActivity_ViewBinding;

public class SocietyApplicationSubmitClickListener2 extends DebouncingOnClickListener {
    public final SocietyApplicationSubmitActivity_ViewBinding binding;
    public final SocietyApplicationSubmitActivity activity;

    public SocietyApplicationSubmitClickListener2(SocietyApplicationSubmitActivity_ViewBinding binding, SocietyApplicationSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
