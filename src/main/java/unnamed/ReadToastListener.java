/*
 * ReadCounter callback that shows each reported read count as a toast, with the count appended to
 * a fixed prefix; for example, 5 shows the prefix followed by 5.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.NewsListActivity;

public class ReadToastListener implements ReadCounter.ReadCountListener {

    public final NewsListActivity activity;

    public ReadToastListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReadCount(int readCount) {
        ToastUtils.showToast("阅读" + readCount);
    }
}
