package unnamed;

import android.view.View;

/**
 * The love row of a news entry goes to the love callback.
 */
public class LoveClickListener implements View.OnClickListener {
    public final NewsListAdapter adapter;
    public final int position;

    public LoveClickListener(NewsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onLoveClickListener != null) {
            adapter.onLoveClickListener.onItemAction(position);
        }
    }
}
