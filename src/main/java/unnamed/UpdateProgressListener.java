/*
 * Uses the PlaybackControl callbacks to report an APK download on the update dialog's button.
 * start shows the downloading text and seekTo appends the percentage. setTitle and load both reset
 * the button to the update-now text. pause does nothing, and stop only logs a fixed message.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType9Activity;

public class UpdateProgressListener implements PlaybackControl {
    public final UpdateType9Activity activity;

    public UpdateProgressListener(UpdateType9Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setTitle(String str) {
        UpdateType9Activity.getUpdateButton(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        // setTitle also toasts the download failure.
        Toast.makeText(this.activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void seekTo(int i) {
        // Example: seekTo(42) shows the downloading text followed by 42%; the value is appended as
        // given, with no range check.
        UpdateType9Activity.getUpdateButton(this.activity).setText(AppContextHolder.getString2(R.string.downloading) + i + "%");
    }

    @Override
    public void start() {
        UpdateType9Activity.getUpdateButton(this.activity).setText(AppContextHolder.getString2(R.string.downloading));
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        AppUpdateLogger.log("下载失败后点击重试");
    }

    @Override
    public void load(String str) {
        UpdateType9Activity.getUpdateButton(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }
}
