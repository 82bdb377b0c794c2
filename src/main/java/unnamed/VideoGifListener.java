/*
 * Stores the uploaded GIF URL on the host activity's item and then posts a VideoCoverRunnable to
 * the main thread; onUploadFailure does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class VideoGifListener implements OssUploader.UploadListener {
    public final GifSaveCallback host;

    public VideoGifListener(GifSaveCallback host) {
        this.host = host;
    }

    @Override
    public void onUploadSuccess(final String url) {
        host.activity.item.videoGifUrl = url;
        // Posting to the main looper runs the runnable on the UI thread, whichever thread reports
        // the success.
        new Handler(Looper.getMainLooper()).post(new VideoCoverRunnable(this));
    }

    @Override
    public void onUploadFailure(final Throwable throwable) {
    }
}
