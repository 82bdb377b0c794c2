/*
 * On click, posts a NoSelectMajorEvent on the default EventBus and then finishes the activity
 * hosting the given MajorSearchFragment.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.md51schoollife.event.NoSelectMajorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 专业选择
 */
public final class NoMajorClickListener  implements View.OnClickListener {
    public final MajorSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new NoSelectMajorEvent());
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, so finish is skipped then. The
        // event has already been posted either way.
        if (activity != null) {
            activity.finish();
        }

    }

    public NoMajorClickListener(MajorSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }


}
