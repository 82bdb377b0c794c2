/*
 * Recycler row holder that keeps the adapter it was created by next to its item view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Held so the row can reach its SocietyMemberAdapter3 without a separate lookup.
     */
    public final SocietyMemberAdapter3 adapter;

    public ItemViewHolder(SocietyMemberAdapter3 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
