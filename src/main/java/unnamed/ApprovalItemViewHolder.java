/*
 * RecyclerView row holder that keeps the given MemberAdapter alongside its row view, so row code
 * can reach that adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ApprovalItemViewHolder extends RecyclerView.ViewHolder {
    public final MemberAdapter adapter;

    public ApprovalItemViewHolder(MemberAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
