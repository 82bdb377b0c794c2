/*
 * Reports the row's current adapter position to the adapter's delete listener when an address
 * row's delete button is clicked.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class AddressDeleteItemChildClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;

    public final BaseViewHolder holder;

    public AddressDeleteItemChildClickListener(AddressAdapter addressAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = addressAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set through setOnDeleteListener, the click does nothing.
        AddressAdapter.OnPositionClickListener listener = this.adapter.clickListener;
        if (listener != null) {
            // The position is read at click time, so it follows rows that moved after binding;
            // during layout changes it can be RecyclerView.NO_POSITION, which is -1.
            listener.onClick(this.holder.getAdapterPosition());
        }
    }
}
