/*
 * Makes the degree tags of the filter popup single-select: a tap marks only the tapped tag as
 * selected and redraws the tag layout.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.bean.TagBean;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;

public class LevelTagSelectListener implements TagFlowLayout.OnTagClickListener {
    public final FilterPopupWindow host;
    public final IntelligentFilterTagAdapter adapter;

    public LevelTagSelectListener(FilterPopupWindow host, IntelligentFilterTagAdapter adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Every tag is visited, so a previously selected tag is cleared in the same pass. With
        // three tags and a tap at 1, they end up false, true, false.
        for(int i=0;i<FilterPopupWindow.getDegreeTags(host).size();i++){
            if(position == i){
                ((TagBean) FilterPopupWindow.getDegreeTags(host).get(i)).setSelect(true);
            }else {
                ((TagBean) FilterPopupWindow.getDegreeTags(host).get(i)).setSelect(false);
            }
        }
        // The adapter is told only after all flags are set, so the redraw sees one consistent
        // selection.
        adapter.notifyDataChanged();
        return false;
    }
}
