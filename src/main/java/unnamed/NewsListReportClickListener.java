package unnamed;

import android.view.View;

/**
 * The report/edit icon of a news row goes to the share callback.
 */
public class NewsListReportClickListener implements View.OnClickListener {
    public final NewsListAdapter adapter;
    public final int position;

    public NewsListReportClickListener(NewsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onShareClickListener != null) {
            adapter.onShareClickListener.onItemAction(position);
        }
    }
}
