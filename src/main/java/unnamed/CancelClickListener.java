/*
 * Butter Knife binding for the notification search screen: clicks pass through
 * DebouncingOnClickListener, which drops quick repeats, then call the activity's no-argument
 * onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.message.ui.activity.NotificationSearchActivity;
import com.quasanix.chat.message.ui.activity.NotificationSearchActivity_ViewBinding;

/**
 * Sends the bound cancel button's click to the activity's onViewClicked.
 */
public class CancelClickListener extends DebouncingOnClickListener {
    public final NotificationSearchActivity_ViewBinding binding;
    public final NotificationSearchActivity activity;

    public CancelClickListener(NotificationSearchActivity_ViewBinding binding, NotificationSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so the activity cannot tell which view fired.
        activity.onViewClicked();
    }
}
