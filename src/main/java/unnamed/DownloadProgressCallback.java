/*
 * Adapts the PlaybackControl callbacks to the update-download screen. seekTo, start, load and
 * setTitle each set a status text through UpdateType8Activity.a. setTitle also shows a failure
 * toast, stop only logs, and pause does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType8Activity;

public class DownloadProgressCallback implements PlaybackControl {
    public final UpdateType8Activity activity;

    public DownloadProgressCallback(UpdateType8Activity updateType8Activity) {
        this.activity = updateType8Activity;
    }

    @Override
    public void seekTo(int progress) {
        // For progress 42 the text becomes the downloading string followed by "42%". The value is
        // appended as given, with no clamping.
        UpdateType8Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.downloading) + progress + "%");
    }

    @Override
    public void setTitle(String newTitle) {
        UpdateType8Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        // The text goes back to the update-now label before the toast, so the user can try again.
        Toast.makeText(activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void pause() {

    }

    @Override
    public void load(String newPath) {
        UpdateType8Activity.a(activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }

    @Override
    public void stop() {
        // Only logs; no text on the screen changes.
        AppUpdateLogger.log("下载失败后点击重试");

    }

    @Override
    public void start() {
        UpdateType8Activity.a(activity).setText(AppContextHolder.getString2(R.string.downloading));
    }
}
