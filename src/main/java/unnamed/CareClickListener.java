package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.event.RefreshSchoolListEvent;

import org.greenrobot.eventbus.EventBus;

public final class CareClickListener implements View.OnClickListener {
    public final int schoolId;

    @Override
    public final void onClick(View it) {
        // Posts on the default EventBus, so every RefreshSchoolListEvent subscriber receives this
        // school id.
        EventBus.getDefault().post(new RefreshSchoolListEvent(this.schoolId));
    }

    public CareClickListener(int schoolId) {
        this.schoolId = schoolId;
    }
}
