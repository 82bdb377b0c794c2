/*
 * Shows update-download progress by setting the text of the view returned by
 * UpdateType3Activity.a, driven through PlaybackControl callbacks. start shows the downloading
 * label, and seekTo adds the percentage to it. setTitle restores the update-now label and shows a
 * failure toast, while load restores the label alone. stop only logs a fixed message through
 * AppUpdateLogger, and pause does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType3Activity;

public class UpdateProgressCallback implements PlaybackControl {

    public final UpdateType3Activity activity;

    @Override
    public void pause() {
    }

    public UpdateProgressCallback(UpdateType3Activity updateType3Activity) {
        this.activity = updateType3Activity;
    }

    @Override
    public void start() {
        UpdateType3Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.downloading));
    }

    @Override
    public void stop() {
        // Only logs. The displayed text is not touched.
        AppUpdateLogger.log("下载失败后点击重试");
    }

    @Override
    public void seekTo(int i) {
        // The percentage follows the label with no separator. For example, i = 42 shows the
        // downloading label followed by "42%".
        UpdateType3Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.downloading) + i + "%");
    }

    @Override
    public void setTitle(String str) {
        UpdateType3Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        // Restores the update-now label and shows the download-failure toast.
        Toast.makeText(this.activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void load(String str) {
        // Restores the update-now label like setTitle, but shows no failure toast.
        UpdateType3Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }
}
