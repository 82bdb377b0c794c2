/*
 * Opens the photo wall from a society home page. On click it starts SocietyPhotoWallActivity with
 * the gallery photos, the chief flag and the org id, all read from SocietyBattalionHomeActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

import java.io.Serializable;

public class SocietyBattalionPhotoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(SocietyBattalionHomeActivity.getHostActivity(this.activity), SocietyPhotoWallActivity.class);
        // The photo list is cast to Serializable for the extra, and this throws ClassCastException
        // if the list's runtime type does not implement it.
        intent.putExtra("imageBeans", (Serializable) SocietyBattalionHomeActivity.getGalleryPhotos(this.activity));
        // The keys imageBeans, isChieff and orgId, spelled exactly as here, must match what
        // SocietyPhotoWallActivity reads.
        intent.putExtra("isChieff", SocietyBattalionHomeActivity.getSocietyBean(this.activity).isChieff());
        intent.putExtra("orgId", SocietyBattalionHomeActivity.getSocietyBean(this.activity).getOrgId());
        this.activity.startActivity(intent);
    }

    public SocietyBattalionPhotoClickListener(SocietyBattalionHomeActivity activity) {
        this.activity = activity;
    }

    public final SocietyBattalionHomeActivity activity;
}
