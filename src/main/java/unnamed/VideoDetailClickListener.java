/*
 * Delete-dialog confirm handler: asks the presenter to remove the shown detail's id from the
 * shelves, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailClickListener implements View.OnClickListener {
    public VideoDetailClickListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mPresenter.removeFromShelves(VideoDetailFragment.getDetail(fragment).getId());
        VideoDetailFragment.getDeleteDialog(this.fragment).dismiss();
    }
    public final VideoDetailFragment fragment;

}
