/*
 * Scroll listener on the tag list of the personal-tag screen that keeps the category list's
 * selection in step with it. The first visible tag position is used directly as an index into the
 * category data. When the tag list can scroll no further down, the last category is selected
 * instead. After each change it refreshes the category adapter and smooth-scrolls the category
 * list to the selected entry.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagCategoryBean;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TagCategoryScrollListener extends RecyclerView.OnScrollListener {
  public final PersonalTagActivity activity;
  public final LinearLayoutManager layoutManager;

  @Override
  public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    int firstPosition = this.layoutManager.findFirstVisibleItemPosition();
    // The work is skipped when that category is already selected, so ordinary scrolling within one
    // category does not refresh the adapter on every event.
    if (!((TagCategoryBean)PersonalTagActivity.getCategoryAdapter(this.activity).getData().get(firstPosition)).isSelected()) {
      for (TagCategoryBean category : PersonalTagActivity.getCategoryAdapter(this.activity).getData()) {
        // Every flag is cleared first, so exactly one category ends up selected.
        category.setSelected(false);
      }

      ((TagCategoryBean)PersonalTagActivity.getCategoryAdapter(this.activity).getData().get(firstPosition)).setSelected(true);
      PersonalTagActivity.getCategoryAdapter(this.activity).notifyDataSetChanged();
      ((RecyclerView)this.activity._$_findCachedViewById(R.id.rvCategory)).smoothScrollToPosition(firstPosition);
    }

    // At the bottom of the tag list the last category is selected.
    if (!((RecyclerView)this.activity._$_findCachedViewById(R.id.rvTag)).canScrollVertically(1)) {
      // This block runs after the one above, so at the bottom it overrides that choice. For
      // example, with 5 categories and first visible position 3, category 4, the last one, ends up
      // selected.
      for (TagCategoryBean category : PersonalTagActivity.getCategoryAdapter(this.activity).getData()) {
        category.setSelected(false);
      }

      List<TagCategoryBean> data = PersonalTagActivity.getCategoryAdapter(this.activity).getData();
      Intrinsics.checkExpressionValueIsNotNull(data, "mCategoryAdapter.data");
      CollectionsKt.last(data).setSelected(true);
      PersonalTagActivity.getCategoryAdapter(this.activity).notifyDataSetChanged();
      RecyclerView categoryView = (RecyclerView)this.activity._$_findCachedViewById(R.id.rvCategory);
      List<TagCategoryBean> categories = PersonalTagActivity.getCategoryAdapter(this.activity).getData();
      Intrinsics.checkExpressionValueIsNotNull(categories, "mCategoryAdapter.data");
      // getLastIndex is size minus 1, which is the position of the entry just selected.
      categoryView.smoothScrollToPosition(CollectionsKt.getLastIndex(categories));
    }
  }

  public TagCategoryScrollListener(PersonalTagActivity activity, LinearLayoutManager layoutManager) {
    this.activity = activity;
    this.layoutManager = layoutManager;
  }
}
