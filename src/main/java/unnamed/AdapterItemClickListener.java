/*
 * Row click handler: passes the holder's adapter position to the adapter's listener, then has the
 * adapter rebind all of its rows.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterItemClickListener implements View.OnClickListener {
    public final ClickableAdapter adapter;
    public final BaseViewHolder holder;

    public AdapterItemClickListener(ClickableAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it reflects any moves since this listener was
        // made.
        this.adapter.listener.onClick(this.holder.getAdapterPosition());
        this.adapter.notifyDataSetChanged();
    }
}
