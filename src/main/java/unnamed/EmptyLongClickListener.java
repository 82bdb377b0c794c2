/*
 * A shared, stateless long-click handler for BaseQuickAdapter items that does nothing.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class EmptyLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public static final EmptyLongClickListener INSTANCE = new EmptyLongClickListener();

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Returning false reports the long press as not consumed.
        return false;
    }
}
