/*
 * Keeps the sticky section headers of the department detail list in step with the adapter by
 * clearing the decoration's cached headers whenever the whole data set changes.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.work.manager.activity.architecture.DepartmentDetailActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class DepartmentDetailStickyHeaderObserver extends RecyclerView.AdapterDataObserver {
    public final DepartmentDetailActivity activity;
    public final StickyRecyclerHeadersDecoration decoration;

    public DepartmentDetailStickyHeaderObserver(DepartmentDetailActivity activity, StickyRecyclerHeadersDecoration decoration) {
        super();
        this.activity = activity;
        this.decoration = decoration;
    }

    @Override
    public void onChanged() {
        // Only onChanged is handled; item-range notifications leave the cached headers as they
        // were.
        decoration.invalidateHeaders();
    }
}
