/*
 * Mirrors the recommend-tag selection into the goods screen's request parameters: no selection
 * removes the recommend key, otherwise the selected tag's value is stored under it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendTagSelectListener implements TagFlowLayout.OnSelectListener {

    public final GoodsManagerActivity activity;

    public final List recommends;

    public RecommendTagSelectListener(GoodsManagerActivity goodsManagerActivity, List list) {
        activity = goodsManagerActivity;
        recommends = list;
    }

    @Override
    public final void onSelected(Set<Integer> set) {
        boolean flag = false;
        if (set == null || set.isEmpty()) {
            flag = true;
        }

        if (flag) {
            GoodsManagerActivity.accessParams(activity).remove("recommend");
        } else {
            // Only the first index in the set's iteration order is used, so with several tags
            // selected the rest are ignored; the index must be within recommends and its element a
            // SubTag.
            Integer index = CollectionsKt.elementAt(set, 0);
            Map map = GoodsManagerActivity.accessParams(activity);
            List list = recommends;
            Intrinsics.checkExpressionValueIsNotNull(index, "index");
            map.put("recommend", ((SubTag) list.get(index)).getValue());
        }
    }
}
