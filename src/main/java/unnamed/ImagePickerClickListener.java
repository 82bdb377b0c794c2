/*
 * Shared, stateless click listener. Every click posts a new ImagePickerEvent to the default
 * EventBus and leaves the response to that event's subscribers.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.event.ImagePickerEvent;

import org.greenrobot.eventbus.EventBus;

public final class ImagePickerClickListener implements View.OnClickListener {

    public static final ImagePickerClickListener INSTANCE = new ImagePickerClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new ImagePickerEvent());
    }
}
