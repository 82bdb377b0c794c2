/*
 * Stores the hobby tag chosen in the options picker on the filter activity, then refreshes the
 * interest text.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterHobbySelectListener implements OptionsPickerView.OnOptionsSelectListener {
  @Override
  public final void onOptionsSelect(int options1, int options2, int options3, View v) {
    // Only the first column counts. options1 indexes secondChildTags directly, so the picker must
    // list tags in that order.
    this.activity.hobby = this.activity.secondChildTags.get(options1);
    this.activity.refreshInterestText();
  }

  public PlaygroundFilterHobbySelectListener(PlaygroundFilterActivity activity) {
    this.activity = activity;
  }

  public final PlaygroundFilterActivity activity;
}
