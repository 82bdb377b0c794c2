/*
 * Item click listener for a BaseQuickAdapter in SeedingFragment that keeps a reference to the
 * fragment it was created for.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.SeedingFragment;

public class SeedingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SeedingFragment fragment;

    public SeedingItemClickListener(SeedingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}
}
