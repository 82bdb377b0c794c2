package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;

/**
 * The back arrow leaves the editor, offering to keep a draft when something was written.
 */
public class BackClickListener implements View.OnClickListener {
    public final IssuemomentActivity activity;

    public BackClickListener(IssuemomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
