/*
 * Maps app-update download events, received through PlaybackControl's method names, onto the
 * update button label of UpdateType2Activity. seekTo shows progress, setTitle reports a failed
 * download, start and load set the label, and stop writes a retry entry to the log.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType2Activity;

public class DownloadStatusListener implements PlaybackControl {

    public final UpdateType2Activity activity;

    public DownloadStatusListener(UpdateType2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void seekTo(int progress) {
        // Progress is appended as a percentage: 42 gives the downloading text followed by 42%.
        UpdateType2Activity.a(activity).setText(AppContextHolder.getString2(R.string.downloading) + progress + "%");
    }

    @Override
    public void setTitle(String title) {

        UpdateType2Activity.a(activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        // After a failure the label goes back to update-now, and a short toast shows the failure
        // text.
        Toast.makeText(activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void start() {
        UpdateType2Activity.a(activity).setText(AppContextHolder.getString2(R.string.downloading));
    }

    /**
     * Pausing leaves the label unchanged.
     */
    @Override
    public void pause() {
    }

    @Override
    public void load(String path) {

        UpdateType2Activity.a(activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }

    @Override
    public void stop() {

        AppUpdateLogger.log("下载失败后点击重试");
    }


}
