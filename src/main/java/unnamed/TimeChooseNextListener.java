package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.md51schoollife.event.PopupTimeEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Confirm of the time picker: posts the picked time with the request code, and closes the popup
 * when the picker is the last step.
 */
public final class TimeChooseNextListener implements View.OnClickListener {

    public final TimeChooseFragment fragment;

    public TimeChooseNextListener(TimeChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            String time = TimeChooseFragment.getWheelTime(fragment).getTime();
            EventBus.getDefault().post(new PopupTimeEvent(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time),
                    TimeChooseFragment.isFinish(fragment), TimeChooseFragment.getCode(fragment)));
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        Activity activity = fragment.getActivity();
        if (TimeChooseFragment.isFinish(fragment) && activity != null) {
            activity.finish();
        }
    }
}
