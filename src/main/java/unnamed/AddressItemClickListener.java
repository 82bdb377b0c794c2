/*
 * Forwards a click on an address row's content area to the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class AddressItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final AddressAdapter owner;

    public AddressItemClickListener(AddressAdapter addressAdapter, BaseViewHolder baseViewHolder) {
        this.owner = addressAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Without an item listener nothing happens; the position comes from the holder at click
        // time, not from when the row was bound.
        if (this.owner.getOnItemClickListener() != null) {
            this.owner.getOnItemClickListener().onItemClick(this.owner, view, this.holder.getAdapterPosition());
        }
    }
}
