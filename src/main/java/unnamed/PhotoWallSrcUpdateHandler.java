package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

/**
 * The viewer's pay button: asks to unlock the photo now shown, with the same dialog as the page.
 */
public final class PhotoWallSrcUpdateHandler implements View.OnClickListener {
    public final PhotoWallBannerListener host;

    public PhotoWallSrcUpdateHandler(PhotoWallBannerListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        UserMainPageActivity activity = host.activity;
        int position = UserMainPageActivity.getImagePopView(activity).getPager().getCurrentItem();
        UserMainPageActivity.showPayDialogOf(activity, position, UserMainPageActivity.getPhotoWallList(activity).get(position));
    }
}
