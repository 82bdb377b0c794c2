/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the
 * notification-empty activity's onViewClicked handler, so rapid repeat taps do not fire the
 * handler repeatedly.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.message.ui.activity.NotificationEmptyActivity;
import com.quasanix.chat.message.ui.activity.NotificationEmptyActivity_ViewBinding;

public class ActivityClickListener extends DebouncingOnClickListener {
    public final NotificationEmptyActivity_ViewBinding binding;
    public final NotificationEmptyActivity activity;

    public ActivityClickListener(NotificationEmptyActivity_ViewBinding binding, NotificationEmptyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the debouncing base class accepts the click; the clicked view is
        // passed on unchanged.
        activity.onViewClicked(view);
    }
}
