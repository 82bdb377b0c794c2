/*
 * Gets the frames loaded from a video, encodes them into one GIF byte array, and writes it to a
 * file in the activity's external cache directory, named after the current time in milliseconds.
 * When the file has been written, it starts an OSS upload of that path, and the result goes to a
 * GifCallbackImpl that wraps this callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lzy.imagepicker.ui.VideoPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class VideoPreviewGifCallback implements VideoFrameProcessor.FrameListener {
    public final VideoPreviewActivity activity;

    public VideoPreviewGifCallback(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFramesLoaded(List<Bitmap> frames) {
        GifEncoder gifEncoder = new GifEncoder();
        byte[] result = gifEncoder.encode(frames, 200);
        File file = new File(activity.getExternalCacheDir(),
                System.currentTimeMillis() + ".gif");
        try {
            OutputStream os = new FileOutputStream(file);
            try {
                os.write(result);
            } finally {
                // Closing in finally releases the stream even when the write throws.
                os.close();
            }

            // This line is reached only after the file was written and closed successfully, so the
            // uploader never reads a partial file.
            OssUploader ossUploader = new OssUploader(activity.activity);
            ossUploader.start(file.getPath(), new GifCallbackImpl(this));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
