/*
 * Tag-selection listener for the goods-management filter. When the selection is empty, it removes
 * the "state" entry from the activity's request parameter map. Otherwise it stores the value of
 * the selected SubTag under "state".
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsStateSelectListener implements TagFlowLayout.OnSelectListener {
  public final GoodsManagerActivity activity;
  public final List list;

  @Override
  public final void onSelected(Set<Integer> set) {
    if (set == null || set.isEmpty()) {
      GoodsManagerActivity.accessParams(activity).remove("state");
    } else {
      // Only the first element of the selection set is used. For example, selecting index 2 stores
      // list.get(2).getValue() under "state".
      Integer index = CollectionsKt.elementAt(set, 0);
      Map params = GoodsManagerActivity.accessParams(activity);
      Intrinsics.checkExpressionValueIsNotNull(index, "index");
      params.put("state", ((SubTag)list.get(index)).getValue());
    }
  }

  public GoodsStateSelectListener(GoodsManagerActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }
}
