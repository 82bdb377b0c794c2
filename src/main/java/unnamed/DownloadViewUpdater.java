/*
 * Turns PlaybackControl callbacks into download feedback on UpdateType4Activity: start and seekTo
 * show progress text, while setTitle and load put the update-now label back, and setTitle also
 * shows a download-failure toast.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType4Activity;

public class DownloadViewUpdater implements PlaybackControl {

    public final UpdateType4Activity activity;

    public DownloadViewUpdater(UpdateType4Activity updateType4Activity) {
        activity = updateType4Activity;
    }

    @Override
    public void seekTo(int position) {
        // position is used directly as a percentage: 42 gives the downloading string followed by
        // 42%.
        UpdateType4Activity.a(activity).setText(AppContextHolder.getString2(R.string.downloading)+position + "%");
    }

    @Override
    public void setTitle(String title) {
        UpdateType4Activity.a(activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        Toast.makeText(activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void load(String path) {
        UpdateType4Activity.a(activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
        UpdateType4Activity.a(activity).setText(AppContextHolder.getString2(R.string.downloading));
    }

    @Override
    public void stop() {
        // Retrying only passes a fixed message to AppUpdateLogger.log; no text changes.
        AppUpdateLogger.log("下载失败后点击重试");
    }
}
