/*
 * Sets one readiness bit on the video cover selection screen, reached through the holder's host,
 * and then asks the screen to recheck whether it is ready.
 */
package unnamed;

import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

public class VideoCoverRunnable implements Runnable {
    public VideoCoverRunnable(VideoGifListener holder) {
        this.holder = holder;
    }

    public final VideoGifListener holder;

    @Override
    public void run() {
        VideoSelectCoverActivity activity = this.holder.host.activity;
        // OR-ing with 2 sets bit 1 without clearing any other bits, so running this twice leaves
        // readyCount unchanged.
        activity.readyCount = activity.readyCount | 2;
        activity.checkReady();
    }
}
