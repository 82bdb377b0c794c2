/*
 * Forwards a debounced click to the invite code activity's onViewClicked, keeping the binding and
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.MyInviteCodeActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyInviteCodeActivity_ViewBinding;

public class MyInviteCodeClickListener extends DebouncingOnClickListener {
    public final MyInviteCodeActivity_ViewBinding binding;
    public final MyInviteCodeActivity activity;

    /**
     * Called only for clicks the debouncing base class passes on, so a burst of taps yields one
     * call.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }

    public MyInviteCodeClickListener(MyInviteCodeActivity_ViewBinding binding, MyInviteCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
