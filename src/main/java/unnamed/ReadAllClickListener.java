/*
 * Connects a NotificationActivity view to its click handling through the Butter Knife binding,
 * with the base class dropping a rapid repeat tap before it reaches doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.message.ui.activity.NotificationActivity;
import com.quasanix.chat.message.ui.activity.NotificationActivity_ViewBinding;

/**
 * DebouncingOnClickListener for NotificationActivity click events.
 * Delegates view click handling to the activity's onViewClicked method.
 */
public class ReadAllClickListener extends DebouncingOnClickListener {

    public final NotificationActivity_ViewBinding binding;
    public final NotificationActivity activity;

    public ReadAllClickListener(NotificationActivity_ViewBinding binding, NotificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is forwarded unchanged; binding and activity are fixed at construction.
        activity.onViewClicked(view);
    }
}
