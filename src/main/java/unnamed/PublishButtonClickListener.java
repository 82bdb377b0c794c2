package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.MainActivity;

/**
 * The centre publish (+) button of MainActivity: opens the publish type chooser.
 */
public class PublishButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PublishButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.showPublishDialog(activity);
    }
}
