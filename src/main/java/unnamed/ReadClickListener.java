package unnamed;

import android.view.View;

/**
 * The read icon of a news row goes to the praise callback.
 */
public class ReadClickListener implements View.OnClickListener {
    public final NewsListAdapter adapter;
    public final int position;

    public ReadClickListener(NewsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onPraiseClickListener != null) {
            adapter.onPraiseClickListener.onItemAction(position);
        }
    }
}
