package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.AllMajorBean;

/**
 * A tap on a category in a row's sub list goes to the outer adapter's category listener, if one
 * is set.
 */
public final class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MajorAdapter adapter;
    public final AllMajorBean row;

    public CategoryItemClickListener(MajorAdapter adapter, AllMajorBean row) {
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter subAdapter, View view, int position) {
        MajorAdapter.OnCategoryClickListener listener = MajorAdapter.getListener(adapter);
        if (listener != null) {
            listener.onCategoryClick(row.getCategories().get(position), position);
        }
    }
}
