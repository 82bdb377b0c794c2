/*
 * Click handler that dismisses the video detail fragment's delete dialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailDismissListener implements View.OnClickListener {
    public final VideoDetailFragment fragment;

    /**
     * The dialog is fetched at click time, so it must exist by then or the call throws.
     */
    @Override
    public void onClick(View v) {
        VideoDetailFragment.getDeleteDialog(fragment).dismiss();
    }

    public VideoDetailDismissListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }
}
