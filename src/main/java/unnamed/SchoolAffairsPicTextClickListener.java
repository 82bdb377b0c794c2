/*
 * Forwards a debounced click to SchoolAffairsFragment.onViewClicked, not the society variant the
 * sibling listeners use, passing the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SchoolAffairsFragment;
import com.quasanix.work.school.affairs.SchoolAffairsFragment_ViewBinding;

public class SchoolAffairsPicTextClickListener extends DebouncingOnClickListener {
  public final SchoolAffairsFragment_ViewBinding binding;

  public final SchoolAffairsFragment fragment;

  public SchoolAffairsPicTextClickListener(SchoolAffairsFragment_ViewBinding binding, SchoolAffairsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached only via the debouncing base class, which swallows a repeat tap made too soon.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
