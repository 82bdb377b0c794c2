/*
 * On click, dismisses the unfollow dialog that VideoDetailFragment exposes for the given fragment
 * through its static getUnfollowDialog accessor.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailDismissClickListener implements View.OnClickListener {

    public final VideoDetailFragment fragment;

    /**
     * 构造函数
     *
     * @param fragment fragment
     */
    public VideoDetailDismissClickListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VideoDetailFragment.getUnfollowDialog(fragment).dismiss();
    }
}
