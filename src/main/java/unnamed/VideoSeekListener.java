/*
 * Lets the user seek a VideoPreviewActivity's player by dragging its SeekBar.
 */
package unnamed;

import android.widget.SeekBar;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

public class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPreviewActivity activity;

    public VideoSeekListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, such as playback updates, is ignored, so only user drags cause a
        // seek.
        if (!fromUser) return;
        // Progress is passed unchanged, so the bar's range must be in the player's position units.
        activity.player.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
