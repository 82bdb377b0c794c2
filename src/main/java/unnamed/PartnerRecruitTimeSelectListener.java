package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes the picked date, in the given format, into the text view the picker was shown for.
 */
public final class PartnerRecruitTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final SimpleDateFormat format;

    public PartnerRecruitTimeSelectListener(SimpleDateFormat format) {
        this.format = format;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        ((TextView) v).setText(format.format(date));
    }
}
