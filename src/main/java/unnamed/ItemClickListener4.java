/*
 * Forwards a click on a row view to the adapter's OnItemClickListener, passing the adapter, the
 * clicked view and the row's position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemClickListener4 implements View.OnClickListener {
    
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    
    public ItemClickListener4(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows moves. It is RecyclerView.NO_POSITION
        // (-1) if the row is no longer bound.
        adapter.getOnItemClickListener().onItemClick(adapter, view, holder.getAdapterPosition());
    }
}
