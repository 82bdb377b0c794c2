package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterClickListener4 implements View.OnClickListener {
	public final PlaygroundFilterActivity activity;

	@Override
	public final void onClick(View it) {
		// Clears first and then applies, so the applied result reflects the emptied filters.
		PlaygroundFilterActivity.clearFilters(this.activity);
		PlaygroundFilterActivity.applyFilters(this.activity);
	}

	public PlaygroundFilterClickListener4(PlaygroundFilterActivity activity) {
		this.activity = activity;
	}
}
