/*
 * Butter Knife click binding for NotificationEmptyActivity: each click passes the clicked view to
 * the activity's onViewClicked, with DebouncingOnClickListener dropping rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.message.ui.activity.NotificationEmptyActivity;
import com.quasanix.chat.message.ui.activity.NotificationEmptyActivity_ViewBinding;

public class NotificationEmptyClickListener extends DebouncingOnClickListener {

    /**
     * Kept alongside the activity; doClick does not use it.
     */
    public final NotificationEmptyActivity_ViewBinding binding;

    public final NotificationEmptyActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public NotificationEmptyClickListener(NotificationEmptyActivity_ViewBinding notificationEmptyActivity_ViewBinding, NotificationEmptyActivity notificationEmptyActivity) {
        this.binding = notificationEmptyActivity_ViewBinding;
        this.activity = notificationEmptyActivity;
    }
}
