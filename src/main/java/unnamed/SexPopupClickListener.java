/*
 * On click, posts a PopupSexEvent carrying "M" and the fragment's finish flag on the default
 * EventBus, then finishes the host activity if that flag is set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.md51schoollife.event.PopupSexEvent;

import org.greenrobot.eventbus.EventBus;

public final class SexPopupClickListener implements View.OnClickListener {
	public final SexPickerFragment fragment;

	@Override
	public final void onClick(View it) {
		EventBus.getDefault().post(new PopupSexEvent("M", SexPickerFragment.isFinishRequested(this.fragment)));
		if (SexPickerFragment.isFinishRequested(this.fragment)) {
			Activity activity = this.fragment.getActivity();
			// getActivity returns null once the fragment is detached, so in that case the finish
			// is skipped.
			if (activity != null) {
				activity.finish();
			}
		}

	}

	public SexPopupClickListener(SexPickerFragment fragment) {
		this.fragment = fragment;
	}
}
