/*
 * Opens MajorSearchActivity for a result from the playground filter screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.MajorSearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterSpecialityClickListener implements View.OnClickListener {

    public final PlaygroundFilterActivity activity;

    @Override
    public final void onClick(View it) {
        // The intent is built from the filter activity's own activity field rather than from the
        // tapped view's context.
        Intent intent = new Intent(this.activity.activity, MajorSearchActivity.class);
        // Request code 2 is what the activity's result handler must check to receive the chosen
        // major.
        this.activity.startActivityForResult(intent, 2);
    }

    public PlaygroundFilterSpecialityClickListener(PlaygroundFilterActivity playgroundFilterActivity) {
        this.activity = playgroundFilterActivity;
    }
}
