/*
 * Turns a list of decoded video frames into a GIF, writes it to the activity's external cache
 * directory, and then hands the saved file to an upload helper whose result goes to a listener
 * built from this callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lzy.imagepicker.ui.VideoSelectCoverActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class GifSaveCallback implements VideoFrameProcessor.FrameListener {

  public final VideoSelectCoverActivity activity;

  public GifSaveCallback(VideoSelectCoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFramesLoaded(List<Bitmap> loadedframe) {
    GifEncoder gifEncoder = new GifEncoder();
    // The frames and the value 200 go to the encoder, which returns the whole GIF in memory as one
    // byte array.
    byte[] gif = gifEncoder.encode(loadedframe, 200);
    try {
      // A millisecond timestamp names the file, so successive saves normally produce distinct
      // files rather than overwriting.
      File gifFile = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".gif");
      FileOutputStream fos = new FileOutputStream(gifFile);
      try {
        fos.write(gif);
      } finally {
        // Closing in finally releases the stream even if the write fails.
        fos.close();
      }
      OssUploader ossUploader = new OssUploader(activity.activity);
      // The upload starts only after a successful write; on an IOException it is skipped and the
      // trace is printed.
      ossUploader.start(gifFile.getPath(), new VideoGifListener(this));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
