/*
 * Click listener on the main screen that opens the all-majors activity with an explicit intent,
 * using the held MainActivity as both context and launcher; the clicked view is not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;

public final class MainToAllMajorClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    @Override
    public final void onClick(View it)
    {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AllMajorActivity.class));
    }

    public MainToAllMajorClickListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
