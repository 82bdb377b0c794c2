/*
 * Submit button of the playground filter screen: it hides the soft keyboard first, then hands
 * control to the activity's submitFilter.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterSearchClickListener implements View.OnClickListener {
	public final PlaygroundFilterActivity activity;

	@Override
	public final void onClick(View it) {
		this.activity.hideSoftKeyboard();
		this.activity.submitFilter();
	}

	public PlaygroundFilterSearchClickListener(PlaygroundFilterActivity activity) {
		this.activity = activity;
	}
}
