/*
 * Applies a choice from a single-column options picker as the playground filter's nation. It then
 * asks the activity to refresh its place text.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterListener implements OptionsPickerView.OnOptionsSelectListener {
  public final PlaygroundFilterActivity activity;
  /**
   * codes and names are parallel arrays: entry i of each forms one option. Both must be at least
   * as long as the picker's option list.
   */
  public final String[] codes;
  public final String[] names;

  /**
   * Only the first-column index is used. Picking index 2 sets nation to TypeBean(codes[2],
   * names[2]).
   */
  public final void onOptionsSelect(int index, int options2, int options3, View view) {
    PlaygroundFilterActivity filterActivity = this.activity;
    filterActivity.nation = new TypeBean(this.codes[index], this.names[index]);
    this.activity.refreshPlaceText();
  }

  public PlaygroundFilterListener(PlaygroundFilterActivity activity, String[] codes, String[] names) {
    this.activity = activity;
    this.codes = codes;
    this.names = names;
  }
}
