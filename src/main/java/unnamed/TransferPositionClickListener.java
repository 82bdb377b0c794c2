/*
 * Debounced click listener that the generated SocietyMemberDataActivity view binding attaches to a
 * view; each click that passes the debounce goes to the activity's onViewClicked, which decides
 * the action from the view it receives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity_ViewBinding;

public class TransferPositionClickListener extends DebouncingOnClickListener {

    public final SocietyMemberDataActivity_ViewBinding binding;
    public final SocietyMemberDataActivity activity;

    /**
     * constructor
     * @param binding 实例
     * @param activity   实例
     */
    public TransferPositionClickListener(SocietyMemberDataActivity_ViewBinding binding, SocietyMemberDataActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
