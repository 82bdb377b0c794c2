/*
 * Click handler from a ButterKnife view binding for NotificationActivity. After
 * DebouncingOnClickListener's debounce, it passes each click to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.message.ui.activity.NotificationActivity;
import com.quasanix.chat.message.ui.activity.NotificationActivity_ViewBinding;

public class NotificationClickListener extends DebouncingOnClickListener {
    public final NotificationActivity_ViewBinding binding;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity_ViewBinding notificationActivityViewBinding, NotificationActivity notificationActivity) {
        this.binding = notificationActivityViewBinding;
        this.activity = notificationActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so onViewClicked can tell which bound view
        // fired.
        this.activity.onViewClicked(view);
    }
}
