/*
 * Item-click listener for AllMajorActivity's list. On a tap it looks up the AllMajorBean at the
 * tapped position in the activity's adapter data.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.AllMajorBean;
import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;

import org.jetbrains.annotations.Nullable;

public final class AllMajorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AllMajorActivity activity;

    public AllMajorItemClickListener(AllMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@Nullable BaseQuickAdapter baseQuickAdapter, @Nullable View view, int i) {
        // The index i comes straight from the adapter callback, so it must lie within the data
        // list, or get() throws IndexOutOfBoundsException.
        AllMajorBean allMajorBean = (AllMajorBean) AllMajorActivity.getAdapter(activity).getData().get(i);
    }
}
