package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterClickListener3 implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public PlaygroundFilterClickListener3(PlaygroundFilterActivity playgroundFilterActivity) {
        this.activity = playgroundFilterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openHometownPopup();
    }
}
