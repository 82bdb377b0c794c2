/*
 * Forwards debounced clicks from a main page view to SocietyMainPageActivity.onViewClicked and
 * passes the View through unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageFanChatBottomClickListener extends DebouncingOnClickListener {
  public final SocietyMainPageActivity_ViewBinding binding;

  public final SocietyMainPageActivity activity;

  public SocietyMainPageFanChatBottomClickListener(SocietyMainPageActivity_ViewBinding binding,
      SocietyMainPageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The debouncing base calls this only once per open gate. Extra taps on any bound view are
    // dropped until the gate is re-enabled on the main thread.
    this.activity.onViewClicked(p0);
  }
}
