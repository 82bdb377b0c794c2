/*
 * Makes the school-type tags of FilterPopupWindow single-choice: clicking one tag selects it,
 * clears every other, then has the tag adapter redraw.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.bean.TagBean;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;

public class TagSelectListener4 implements TagFlowLayout.OnTagClickListener {
    public final FilterPopupWindow popupWindow;
    public final IntelligentFilterTagAdapter tagAdapter;

    public TagSelectListener4(FilterPopupWindow popupWindow, IntelligentFilterTagAdapter tagAdapter) {
        this.popupWindow = popupWindow;
        this.tagAdapter = tagAdapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Example: with 4 tags and position 2, only tag 2 ends up selected; a position outside the
        // list clears them all.
        for (int i=0;i<FilterPopupWindow.getSchoolTypeTags(popupWindow).size();i++){
            if (position==i){
                ((TagBean) FilterPopupWindow.getSchoolTypeTags(popupWindow).get(i)).setSelect(true);
            }else {
                ((TagBean) FilterPopupWindow.getSchoolTypeTags(popupWindow).get(i)).setSelect(false);
            }
        }
        // Only the flags in the tag beans change, so the adapter must be told to redraw.
        tagAdapter.notifyDataChanged();
        return false;
    }
}
