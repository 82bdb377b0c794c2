package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.event.RefreshSchoolListEvent;
import com.quasanix.md51schoollife.event.RefreshSchoolSearchEvent;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

import org.greenrobot.eventbus.EventBus;

public final class CareClickListener implements View.OnClickListener {
    public final int schoolId;

    @Override
    public final void onClick(View it) {
        // The search screen listens for its own event; the followed-schools list below it would
        // read the position against its own list.
        EventBus.getDefault().post(it.getContext() instanceof FollowSchoolSearchActivity
                ? new RefreshSchoolSearchEvent(this.schoolId) : new RefreshSchoolListEvent(this.schoolId));
    }

    public CareClickListener(int schoolId) {
        this.schoolId = schoolId;
    }
}
