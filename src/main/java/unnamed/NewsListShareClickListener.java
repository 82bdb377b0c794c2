/*
 * Passes a click to the adapter's more listener with the position stored at construction; nothing
 * happens when no such listener is set.
 */
package unnamed;

import android.view.View;

public class NewsListShareClickListener implements View.OnClickListener {
    public final NewsListAdapter owner;
    public final int position;

    public NewsListShareClickListener(NewsListAdapter owner, int position) {

        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (NewsListAdapter.getOnMoreClickListener(owner) != null) {
            NewsListAdapter.getOnMoreClickListener(owner).onItemAction(position);
        }
    }
}
