// Stand-in for CretinAutoUpdate's RootActivity (library not served here): the update screen. It shows the DownloadInfo passed as
// the "info" extra; N() downloads the APK with Android's DownloadManager, K() cancels that download, and a forced update hides
// the close button.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;

public class RootActivity extends Activity {
    protected DownloadInfo info;
    protected TextView updateButton;
    private long downloadId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (DownloadInfo) getIntent().getSerializableExtra("info");
        if (info == null) {
            info = new DownloadInfo();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("发现新版本 " + (info.versionName == null ? "" : info.versionName));
        TextView log = new TextView(this);
        log.setText(info.updateLog);
        updateButton = new TextView(this);
        updateButton.setText("立即更新");
        updateButton.setPadding(0, pad, 0, pad);
        updateButton.setOnClickListener(v -> N());
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setVisibility(info.forceUpdateFlag == 2 ? View.GONE : View.VISIBLE);
        close.setOnClickListener(v -> {
            K();
            finish();
        });
        root.addView(title);
        root.addView(log);
        root.addView(updateButton);
        root.addView(close);
        setContentView(root);
    }

    /** Update now: downloads the APK into the app's download folder. */
    public void N() {
        if (downloadId != -1 || info.apkUrl == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.apkUrl))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        downloadId = ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        updateButton.setText("正在下载...");
    }

    /** Closing: cancels a download that is still running. */
    public void K() {
        if (downloadId != -1) {
            ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).remove(downloadId);
            downloadId = -1;
        }
    }

    /** Confirmed from a dialog: starts the update. */
    public static void a(RootActivity activity) {
        activity.N();
    }
}
