/*
 * Seeks the VideoDetailFragment's player when the user releases the seek bar, and ignores progress
 * changes and touch start.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoDetailFragment fragment;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens only while frPlayInfo is visible; otherwise releasing the bar does
        // nothing.
        if (this.fragment.frPlayInfo.getVisibility() == View.VISIBLE) {
            Log.d(VideoDetailFragment.class.getSimpleName(), "seek to " + seekBar.getProgress() + "  " + VideoDetailFragment.getPlayer(this.fragment).getDuration());
            // The bar's progress goes straight to seekTo, so the bar must use the player's
            // position units, the same units logged for getDuration above.
            VideoDetailFragment.getPlayer(this.fragment).seekTo(seekBar.getProgress());
            // A progress dialog with empty text opens after the seek call, and nothing here hides
            // it.
            this.fragment.showProgressDialog("");
        }
    }

    public VideoSeekBarListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }
}
