/*
 * Tag click handler for the filter popup's region tags that makes the choice single: the tapped
 * tag is marked selected, every other region tag is cleared, and the tag adapter is refreshed.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.bean.TagBean;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;

public class AddressTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final FilterPopupWindow host;
    public final IntelligentFilterTagAdapter adapter;

    public AddressTagClickListener(FilterPopupWindow host, IntelligentFilterTagAdapter adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        int index = 0;

        // The loop visits every region tag; a position outside the list, such as 5 with 3 tags,
        // leaves all of them cleared.
        for (int count = FilterPopupWindow.getRegionTags(host).size(); index < count; ++index) {
            if (position == index) {
                ((TagBean) FilterPopupWindow.getRegionTags(host).get(index)).setSelect(true);
            } else {
                ((TagBean) FilterPopupWindow.getRegionTags(host).get(index)).setSelect(false);
            }
        }

        // Redraws the tags so the new selection shows.
        this.adapter.notifyDataChanged();
        return false;
    }
}
