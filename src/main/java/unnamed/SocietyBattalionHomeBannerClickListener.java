/*
 * Opens SocietyPhotoWallActivity when a banner item on the battalion home screen is tapped. The
 * activity's gallery photo list, its chief flag and its org id are passed along as intent extras.
 */
package unnamed;

import android.content.Intent;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

import java.io.Serializable;

public class SocietyBattalionHomeBannerClickListener implements BannerPositionClickListener {
    public final SocietyBattalionHomeActivity activity;

    public SocietyBattalionHomeBannerClickListener(SocietyBattalionHomeActivity societyBattalionHomeActivity) {
        this.activity = societyBattalionHomeActivity;
    }

    @Override
    public void onClick(int position) {
        // The tapped position is not passed on, so the photo wall gets the whole gallery list
        // whichever item was tapped.
        Intent intent = new Intent(SocietyBattalionHomeActivity.getHostActivity(this.activity), SocietyPhotoWallActivity.class);
        // The cast requires that getGalleryPhotos returns a Serializable list; any other type
        // throws ClassCastException here before the activity starts.
        intent.putExtra("imageBeans", (Serializable) SocietyBattalionHomeActivity.getGalleryPhotos(this.activity));
        intent.putExtra("isChieff", SocietyBattalionHomeActivity.getSocietyBean(this.activity).isChieff());
        intent.putExtra("orgId", SocietyBattalionHomeActivity.getSocietyBean(this.activity).getOrgId());
        this.activity.startActivity(intent);
    }
}
