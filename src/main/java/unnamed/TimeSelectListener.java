/*
 * Writes the picked time into the view passed with the selection, as year-month-day followed by
 * 24-hour hours and minutes, using the default locale.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeSelectListener implements TimePickerView.OnTimeSelectListener {

    public final ApplyActActivity activity;

    public TimeSelectListener(ApplyActActivity outer) {
        activity = outer;
    }

    /**
     * The view is cast to TextView, so the picker must pass a TextView or this throws
     * ClassCastException.
     */
    @Override
    public void onTimeSelect(Date date, View view) {
        ((TextView)view).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
    }
}
