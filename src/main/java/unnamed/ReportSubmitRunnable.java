/*
 * A Runnable that shows a fixed report-success toast each time it runs, on the news list screen.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.NewsListActivity;

/**
 * Confirms a report on the news list.
 */
public class ReportSubmitRunnable implements Runnable {
    public final NewsListActivity activity;

    public ReportSubmitRunnable(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The text is a constant, so every run shows the same message.
        ToastUtils.showToast("举报成功");
    }
}
