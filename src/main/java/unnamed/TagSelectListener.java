/*
 * Keeps the goods list's category filter in step with the tag flow selection. A null or empty
 * selection removes categoryIds from the activity's params. Otherwise the first selected index
 * picks a tag, and that tag's value is stored as a list with one element.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TagSelectListener implements TagFlowLayout.OnSelectListener {
    public final GoodsManagerActivity activity;
    public final List tags;

    @Override
    public final void onSelected(Set<Integer> set) {
        if (set == null || set.isEmpty()) {
            GoodsManagerActivity.accessParams(this.activity).remove("categoryIds");
            return;
        }
        // Only the first index in the set's iteration order is used, so when several tags are
        // selected only one of them reaches the filter.
        Integer index = CollectionsKt.elementAt(set, 0);
        Map params = GoodsManagerActivity.accessParams(this.activity);
        params.put("categoryIds", CollectionsKt.listOf(((SubTag) this.tags.get(index.intValue())).getValue()));
    }

    public TagSelectListener(GoodsManagerActivity goodsManagerActivity, List arrayList) {
        this.activity = goodsManagerActivity;
        this.tags = arrayList;
    }
}
