/*
 * Confirm action for deleting a photo-wall entry. It closes the confirm dialog and then asks the
 * presenter to act on the photo's id together with its list position. The position is passed
 * through so the presenter can address that row.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final PhotoWallBean bean;
    public final UserMainPageActivity activity;

    @Override
    public final void onClick(View it) {
        UserMainPageActivity.getDeleteConfirmDialog(this.activity).dismiss();
        UserMainPagePresenter presenter = UserMainPageActivity.getPresenter(this.activity);
        String id = bean.getId();
        // A null id throws a Kotlin NullPointerException; the dialog has already been dismissed at
        // that point.
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.decodePhotoWall(id, this.position);
    }

    public PhotoDeleteClickListener(UserMainPageActivity activity, PhotoWallBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }
}
