/*
 * Relays a debounced click on a bound view to SocietyMemberDataActivity.onViewClicked with the
 * same View.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity_ViewBinding;

public class SocietyMemberDataResumeClickListener extends DebouncingOnClickListener {
    public final SocietyMemberDataActivity_ViewBinding binding;
    public final SocietyMemberDataActivity activity;

    public SocietyMemberDataResumeClickListener(SocietyMemberDataActivity_ViewBinding binding, SocietyMemberDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only through ButterKnife's shared debounce gate, so a second quick tap on this
        // or another bound view is ignored until the gate reopens.
        activity.onViewClicked(view);
    }
}
