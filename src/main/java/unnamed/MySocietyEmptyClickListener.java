/*
 * A click opens SocietyHomeNewActivity from the my-society page and closes the page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;

public class MySocietyEmptyClickListener implements View.OnClickListener {
        public final MySocietyActivity activity;
        public MySocietyEmptyClickListener(MySocietyActivity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, SocietyHomeNewActivity.class));
            // Finishing right after the start leaves the new page in its place, so Back from it
            // does not return here.
            activity.finish();
        }
    }
