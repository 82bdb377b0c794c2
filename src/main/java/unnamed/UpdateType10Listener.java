/*
 * Drives the update button of UpdateType10Activity from download callbacks delivered through the
 * PlaybackControl methods. start and seekTo show download text, load and setTitle restore the
 * update-now text, and setTitle also shows a failure toast.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType10Activity;

public class UpdateType10Listener implements PlaybackControl {
    public final UpdateType10Activity activity;

    /**
     * The progress is appended as a percentage, so 45 gives the downloading text followed by
     * "45%".
     */
    @Override
    public void seekTo(int progress) {
        UpdateType10Activity.getUpdateButton(activity).setText(AppContextHolder.getString2(R.string.downloading) + progress + "%");
    }

    @Override
    public void setTitle(String title) {
        UpdateType10Activity.getUpdateButton(activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        Toast.makeText(activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void load(String path) {
        UpdateType10Activity.getUpdateButton(activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }

    @Override
    public void start() {
        UpdateType10Activity.getUpdateButton(activity).setText(AppContextHolder.getString2(R.string.downloading));
    }

    @Override
    public void pause() {

    }

    /**
     * Only logs a fixed message and leaves the button text as it is.
     */
    @Override
    public void stop() {
        AppUpdateLogger.log("下载失败后点击重试");
    }

    public UpdateType10Listener(UpdateType10Activity activity) {
        this.activity = activity;
    }
}
