/*
 * RecyclerView view holder for a sticky header row that keeps the SocietyMemberAdapter2 which
 * created it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderHolder extends RecyclerView.ViewHolder {
    public final SocietyMemberAdapter2 adapter;

    public StickyHeaderHolder(SocietyMemberAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
