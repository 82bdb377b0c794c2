/*
 * On click, raises the activity's rotate index by one and then reloads the recommended schools, so
 * the reload sees the new index; for example, 0 becomes 1.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;

public final class PageIncrementClickListener implements View.OnClickListener {
    public final AspirationMainPageActivity activity;

    public final void onClick(View view) {
        AspirationMainPageActivity.setRotateIndex(this.activity, AspirationMainPageActivity.getRotateIndex(this.activity) + 1);
        AspirationMainPageActivity.refreshRecommendSchools(this.activity);
    }

    public PageIncrementClickListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }
}
