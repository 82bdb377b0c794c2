/*
 * Starts STS playback in VideoDetailFragment using the fragment and config held by a
 * ConfigPlaybackRunnable.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailRunnable implements Runnable {
    public final VideoDetailFragment.ConfigPlaybackRunnable data;

    public VideoDetailRunnable(VideoDetailFragment.ConfigPlaybackRunnable runnable){
        this.data = runnable;
    }
    @Override
    public void run() {
       // The fragment and config are read when run executes, not when this object is built.
       VideoDetailFragment.startStsPlaybackFor(data.fragment,data.config);
    }
}
