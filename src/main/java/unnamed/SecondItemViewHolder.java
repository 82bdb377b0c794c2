/*
 * Row holder that keeps the SocietyPermissionAdapter it was created with next to its item view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SecondItemViewHolder extends RecyclerView.ViewHolder {
    public final SocietyPermissionAdapter adapter;

    public SecondItemViewHolder(SocietyPermissionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
