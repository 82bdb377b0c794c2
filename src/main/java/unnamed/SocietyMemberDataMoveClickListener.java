/*
 * Connects a bound view of SocietyMemberDataActivity to the activity's shared click handler,
 * holding the generated view binding and the activity for the listener's lifetime.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity_ViewBinding;

/**
 * Debounced click forwarder. All clicks go to onViewClicked, which must switch on the view id.
 */
public class SocietyMemberDataMoveClickListener extends DebouncingOnClickListener {
    /**
     * Only stored; doClick uses the activity alone.
     */
    public final SocietyMemberDataActivity_ViewBinding binding;
    public final SocietyMemberDataActivity activity;

    public SocietyMemberDataMoveClickListener(SocietyMemberDataActivity_ViewBinding binding, SocietyMemberDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Forwards the very View that was clicked.
        activity.onViewClicked(v);
    }
}
