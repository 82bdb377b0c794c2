/*
 * Clears the highlighted row of SocietyWholeFragment's list whenever the watched view scrolls.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements View.OnScrollChangeListener {

    public final SocietyWholeFragment adapterHolder;

    public ScrollChangeListener(SocietyWholeFragment adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 滚动时刷新并清除当前选中项
        SocietyItemAdapter2 itemAdapter = SocietyWholeFragment.getAdapter(this.adapterHolder);
        // Each lookup of the fragment's adapter throws a NullPointerException when the adapter is
        // null, so this listener must only be attached once the adapter exists.
        if (itemAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int curPos = itemAdapter.getSelectedPosition();
        // -1 marks no selection. For position 4, item 4 is marked changed and then the selection
        // is cleared. When the row rebinds, it no longer shows as selected, and later scroll
        // events skip this branch.
        if (curPos > -1) {
            RecyclerView.Adapter recyclerAdapter = SocietyWholeFragment.getAdapter(this.adapterHolder);
            if (recyclerAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            recyclerAdapter.notifyItemChanged(curPos);
            itemAdapter = SocietyWholeFragment.getAdapter(this.adapterHolder);
            if (itemAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            itemAdapter.clearSelectedPosition();
        }
    }
}
