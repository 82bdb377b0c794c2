package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterClickListener4 implements View.OnClickListener {
	public final PlaygroundFilterActivity activity;

	@Override
	public final void onClick(View it) {
		this.activity.hideSoftKeyboard();
		this.activity.submitFilter();
	}

	public PlaygroundFilterClickListener4(PlaygroundFilterActivity activity) {
		this.activity = activity;
	}
}
