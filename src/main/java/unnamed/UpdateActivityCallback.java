/*
 * Shows download state on the update activity by setting text through UpdateType5Activity.a:
 * progress shows the downloading label with a percentage, start shows the downloading label, and
 * load and setTitle restore the update-now label, setTitle also toasting the download-failure
 * text. pause does nothing and stop only writes a log line.
 */
package unnamed;

import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.R;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType5Activity;

public class UpdateActivityCallback implements PlaybackControl {
    public final UpdateType5Activity activity;

    public UpdateActivityCallback(UpdateType5Activity updateType5Activity) {
        this.activity = updateType5Activity;
    }

    @Override
    public void seekTo(int i) {
        // Example: i = 42 gives the downloading text followed by "42%".
        UpdateType5Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.downloading) + i + "%");
    }

    @Override
    public void setTitle(String str) {
        UpdateType5Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
        Toast.makeText(this.activity, AppContextHolder.getString2(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void load(String str) {
        UpdateType5Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.btn_update_now));
    }

    @Override
    public void start() {
        UpdateType5Activity.a(this.activity).setText(AppContextHolder.getString2(R.string.downloading));
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        AppUpdateLogger.log("下载失败后点击重试");
    }
}
