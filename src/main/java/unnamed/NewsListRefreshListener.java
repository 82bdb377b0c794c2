/*
 * Adapter callback for the news list that opens the activity's report dialog for any item action.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.activity.ui.activity.NewsListActivity;

public class NewsListRefreshListener implements NewsListAdapter.ShareClickCallback {
    public final NewsListActivity activity;

    public NewsListRefreshListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int position) {
        // The position is ignored, so the same dialog opens whichever item was acted on.
        NewsListActivity.openReportDialog(activity);
    }
}
