/*
 * Opens the society photo wall when any banner image on the society main page is tapped.
 */
package unnamed;

import android.content.Intent;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

import java.io.Serializable;

public class SocietyPhotoWallClickListener implements BannerPositionClickListener {
    public final SocietyMainPageActivity activity;

    public SocietyPhotoWallClickListener(SocietyMainPageActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped position is not used, so every banner opens the same wall. The photo models are
     * sent as one Serializable extra, so the list must be serializable. The chief flag and the
     * organization id come from the society home data, which must already be loaded.
     */
    @Override
    public void onClick(int position) {
        Intent intent = new Intent(SocietyMainPageActivity.getHostActivity(activity), SocietyPhotoWallActivity.class);
        intent.putExtra("imageBeans", (Serializable) SocietyMainPageActivity.getPhotoModels(activity));
        intent.putExtra("isChieff", SocietyMainPageActivity.getSocietyHome(activity).isChieff());
        intent.putExtra("orgId", SocietyMainPageActivity.getSocietyHome(activity).getOrgId());
        activity.startActivity(intent);
    }
}
