/*
 * Hides the video detail fragment's progress dialog once the player reports that a seek has
 * finished.
 */
package unnamed;

import com.aliyun.player.IPlayer;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoSeekCompleteListener implements IPlayer.OnSeekCompleteListener {
    public final VideoDetailFragment fragment;

    public VideoSeekCompleteListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeekComplete() {
        this.fragment.hideProgressDialog();
    }
}
