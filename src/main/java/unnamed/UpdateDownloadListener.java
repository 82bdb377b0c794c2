/*
 * Updates text on the object returned by UpdateType12Activity.a from download callbacks that
 * arrive through the PlaybackControl methods. start and seekTo show the downloading text, and
 * seekTo adds a percentage. load restores the update-now text, and setTitle restores it and shows
 * a failure toast. stop only logs, and pause does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType12Activity;

public class UpdateDownloadListener implements PlaybackControl {

    public final UpdateType12Activity activity;

    @Override
    public void pause() {
    }

    @Override
    public void seekTo(int progress) {
        // The progress is appended as a percent; 42 gives the downloading text followed by "42%".
        UpdateType12Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.downloading) + progress + '%');
    }

    @Override
    public void setTitle(String message) {
        UpdateType12Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        // On failure the text goes back to the update-now label, and a short toast reports the
        // failed download.
        Toast.makeText(this.activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void load(String path) {
        UpdateType12Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }

    @Override
    public void start() {
        UpdateType12Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.downloading));
    }

    @Override
    public void stop() {
        // This only logs a retry after a failed download and changes no text.
        AppUpdateLogger.log("下载失败后点击重试");
    }

    public UpdateDownloadListener(UpdateType12Activity activity) {
        this.activity = activity;
    }
}
