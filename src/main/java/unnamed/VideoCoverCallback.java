/*
 * Delivers extracted frames on the main looper by posting a VideoCoverBitmapTask with the bitmaps.
 * Whatever thread the frames arrive on, the task runs on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

import java.util.List;

public class VideoCoverCallback implements VideoFrameProcessor.FrameListener {
    public final VideoSelectCoverActivity activity;

    public VideoCoverCallback(VideoSelectCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFramesLoaded(final List<Bitmap> bitmaps) {
        new Handler(Looper.getMainLooper()).post(new VideoCoverBitmapTask(this, bitmaps));
    }
}
