/*
 * Click listener for the society main page banner. It launches SocietyPhotoWallActivity with the
 * current photos, the chief flag and the organization id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

import java.io.Serializable;

/**
 * For a chief with at most one cover, the top image opens the photo wall to add more.
 */
public class BannerClickListener implements View.OnClickListener {
    public final SocietyMainPageActivity activity;

    public BannerClickListener(SocietyMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Intent's context is the activity's host activity.
        Intent intent = new Intent(SocietyMainPageActivity.getHostActivity(activity), SocietyPhotoWallActivity.class);
        // The photo model list is cast to Serializable, so it must be a serializable list type
        // such as ArrayList, or the cast throws.
        intent.putExtra("imageBeans", (Serializable) SocietyMainPageActivity.getPhotoModels(activity));
        // The extra key "isChieff" keeps the bean getter's spelling, and the photo wall must read
        // the same keys.
        intent.putExtra("isChieff", SocietyMainPageActivity.getSocietyHome(activity).isChieff());
        intent.putExtra("orgId", SocietyMainPageActivity.getSocietyHome(activity).getOrgId());
        activity.startActivity(intent);
    }
}
