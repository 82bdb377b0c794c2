/*
 * Forwards debounced clicks on a member data view to SocietyMemberDataActivity.onViewClicked, with
 * the clicked View.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity_ViewBinding;

public class SocietyMemberDataMoveFromGroupClickListener extends DebouncingOnClickListener {
    public final SocietyMemberDataActivity_ViewBinding binding;
    public final SocietyMemberDataActivity activity;

    public SocietyMemberDataMoveFromGroupClickListener(SocietyMemberDataActivity_ViewBinding binding, SocietyMemberDataActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife calls doClick only while its shared debounce gate is open. A repeat tap on
        // any bound view before the gate reopens on the main thread is lost.
        activity.onViewClicked(v);
    }
}
