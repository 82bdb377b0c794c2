package unnamed;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import com.quasanix.md51schoollife.modules.ownerPage.StudentAuthenticationActivity;

/**
 * Photo taps of two forms. On the profile editor's photo wall, the add cell opens the image picker
 * (result 1001, a square crop). On the student certification grid, a photo's delete button takes
 * that photo out of the picked lists.
 */
public final class PhotoClickListener implements PhotoWallAdapter.OnAddClickListener, PositionClickListener {

    public final MyInfoActivity myInfoActivity;
    public final StudentAuthenticationActivity authActivity;

    public PhotoClickListener(MyInfoActivity activity) {
        this.myInfoActivity = activity;
        this.authActivity = null;
    }

    public PhotoClickListener(StudentAuthenticationActivity activity) {
        this.myInfoActivity = null;
        this.authActivity = activity;
    }

    @Override
    public void onAddClick(int position) {
        myInfoActivity.configureSquareCrop();
        myInfoActivity.startActivityForResult(new Intent(myInfoActivity, ImageGridActivity.class), 1001);
    }

    @Override
    public void onClick(int position) {
        StudentAuthenticationActivity.getPathList(authActivity).remove(position);
        if (position < StudentAuthenticationActivity.getSelectImages(authActivity).size()) {
            StudentAuthenticationActivity.getSelectImages(authActivity).remove(position);
        }
        StudentAuthenticationActivity.getAdapter(authActivity).notifyDataSetChanged();
    }
}
