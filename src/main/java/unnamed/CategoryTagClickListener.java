/*
 * Enforces single selection among the host's category tags. On a tap, a tag is marked selected
 * only if its index equals the tapped position, the adapter is told to redraw, and false goes back
 * to the layout.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;

/**
 * Makes the public/private category tags single-select.
 */
public class CategoryTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final FilterPopupWindow host;
    public final IntelligentFilterTagAdapter adapter;

    public CategoryTagClickListener(FilterPopupWindow host, IntelligentFilterTagAdapter adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // With three tags and position 1, tags 0 and 2 are cleared and tag 1 is set.
        for (int i = 0; i < FilterPopupWindow.getCategoryTags(host).size(); i++) {
            FilterPopupWindow.getCategoryTags(host).get(i).setSelect(position == i);
        }
        adapter.notifyDataChanged();
        return false;
    }
}
