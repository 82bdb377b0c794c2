package unnamed;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;

import java.util.Set;

/**
 * Sends the selected tag indexes to the filter page.
 */
public final class UniversityFilterTagSelectListener implements TagFlowLayout.OnSelectListener {
   public final UniversityFilterFragment page;

   public UniversityFilterTagSelectListener(UniversityFilterFragment page) {
      this.page = page;
   }

   @Override
   public final void onSelected(Set<Integer> selected) {
      UniversityFilterFragment fragment = page;
      // Uses the "tag" key, and the set may be empty.
      UniversityFilterFragment.applySelection(fragment, "tag", selected);
   }
}
