package unnamed;

import android.view.View;

import com.quasanix.common.event.ImagePickerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The photo grid's add tile: asks the hosting screen, through ImagePickerEvent, to open the picker.
 */
public final class EmptyClickHolder implements View.OnClickListener {
    public static final EmptyClickHolder INSTANCE = new EmptyClickHolder();

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new ImagePickerEvent());
    }
}
