/*
 * Tag click handler for FilterPopupWindow's major type tags that makes the tapped tag the only
 * selected one, then redraws the tag adapter.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.bean.TagBean;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;

public class TypeTagSelectListener implements TagFlowLayout.OnTagClickListener {
    public final IntelligentFilterTagAdapter adapter;
    public final FilterPopupWindow parentPage;

    public TypeTagSelectListener(FilterPopupWindow filterPopupWindow, IntelligentFilterTagAdapter tagAdapter) {
        this.parentPage = filterPopupWindow;
        this.adapter = tagAdapter;
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        for (int i2 = 0; i2 < FilterPopupWindow.getMajorTypeTags(this.parentPage).size(); i2++) {
            // Single choice: with four tags, tapping index 2 selects tag 2 and clears tags 0, 1
            // and 3.
            if (i == i2) {
                ((TagBean) FilterPopupWindow.getMajorTypeTags(this.parentPage).get(i2)).setSelect(true);
            } else {
                ((TagBean) FilterPopupWindow.getMajorTypeTags(this.parentPage).get(i2)).setSelect(false);
            }
        }
        // The tag beans are changed in place, so the adapter has to be told before the flow layout
        // shows the new selection.
        this.adapter.notifyDataChanged();
        return false;
    }
}
