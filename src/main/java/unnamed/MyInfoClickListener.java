/*
 * Forwards a click to MyInfoActivity's profile submission through its static invokeSubmitProfile
 * helper, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

public final class MyInfoClickListener implements View.OnClickListener {

    public final MyInfoActivity activity;

    public MyInfoClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MyInfoActivity.invokeSubmitProfile(activity);
    }
}
