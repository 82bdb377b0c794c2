/*
 * Sends a click on a news row to the adapter's share listener with the row position, doing nothing
 * when none is set.
 */
package unnamed;

import android.view.View;

public class NewsListCommentClickListener implements View.OnClickListener {public NewsListCommentClickListener(final NewsListAdapter holder, final int position){this.host=holder;this.position=position;}@Override public void onClick(final View view){if (NewsListAdapter.getOnShareClickListener(host) != null) {NewsListAdapter.getOnShareClickListener(host).onItemAction(position);}}public final NewsListAdapter host;public final int position;}
