/*
 * Copies a TagFlowLayout selection into the activity's request parameters. With nothing selected
 * it removes the originalTypeEnum key; otherwise it stores the chosen type's value under that key.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoodsTypeSelectListener implements TagFlowLayout.OnSelectListener {
    public final GoodsManagerActivity activity;
    /**
     * Holds the tag values by position; each element must be a SubTag, and the selection indices
     * are looked up in this list.
     */
    public final List goodsTypes;

    @Override
    public final void onSelected(Set<Integer> set) {
        boolean isEmpty = true;
        // A null set is treated the same as a cleared selection.
        if (set != null && !set.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            GoodsManagerActivity.accessParams(activity).remove("originalTypeEnum");
        } else {
            // Only the first element of the set is used, so the index must be within the list. For
            // example, a selection of {2} stores the value of goodsTypes.get(2).
            Integer index = CollectionsKt.elementAt(set, 0);
            Map params = GoodsManagerActivity.accessParams(this.activity);
            List typeEnumList = this.goodsTypes;
            params.put("originalTypeEnum", ((SubTag) typeEnumList.get(index)).getValue());
        }

    }

    public GoodsTypeSelectListener(GoodsManagerActivity activity, List list) {
        this.activity = activity;
        this.goodsTypes = list;
    }
}
