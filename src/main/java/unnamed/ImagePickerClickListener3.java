package unnamed;

import android.view.View;

import com.quasanix.common.event.ImagePickerEvent;

import org.greenrobot.eventbus.EventBus;

public final class ImagePickerClickListener3 implements View.OnClickListener {
    public static final ImagePickerClickListener3 INSTANCE = new ImagePickerClickListener3();

    public ImagePickerClickListener3() {
    }

    @Override
    public final void onClick(View view) {
        // Every tap posts a new event to the default bus. Since nothing is stored, one shared
        // INSTANCE serves all views.
        EventBus.getDefault().post(new ImagePickerEvent());
    }
}
