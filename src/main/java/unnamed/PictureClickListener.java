package unnamed;

import android.view.View;

import com.quasanix.common.event.ImagePickerEvent;
import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The picture button opens the image picker (through the event the editor subscribes to).
 */
public class PictureClickListener implements View.OnClickListener {
    public final IssuemomentActivity activity;

    public PictureClickListener(IssuemomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new ImagePickerEvent());
    }
}
