/*
 * A click listener that posts a new ImagePickerEvent on the default EventBus, where registered
 * subscribers handle it. It holds no state, so the single INSTANCE can be shared.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.event.ImagePickerEvent;

import org.greenrobot.eventbus.EventBus;

public final class ResumeImagePickerClickListener implements View.OnClickListener {
    public static final ResumeImagePickerClickListener INSTANCE = new ResumeImagePickerClickListener();

    public ResumeImagePickerClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new ImagePickerEvent());
    }
}
