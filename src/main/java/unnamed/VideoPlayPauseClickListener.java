/*
 * Toggles video preview playback: it flips the play button's selected state, pauses or starts the
 * player, then copies the button state into the activity's playing flag.
 */
package unnamed;

import android.view.View;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

public class VideoPlayPauseClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public VideoPlayPauseClickListener(VideoPreviewActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        this.activity.playButton.setSelected(!this.activity.playButton.isSelected());
        // This branch reads playing before it is reassigned below, so it acts on the state before
        // the tap.
        if (this.activity.playing) {
            this.activity.player.pause();
        } else {
            this.activity.player.start();
        }
        // After a tap while playing, the button is no longer selected and playing becomes false.
        this.activity.playing = this.activity.playButton.isSelected();
    }
}
