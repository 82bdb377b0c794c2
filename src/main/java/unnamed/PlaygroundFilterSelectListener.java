package unnamed;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterSelectListener
  implements OptionsPickerView.OnOptionsSelectListener {

  /**
   * Only the first column is used. options1 indexes firstChildTags directly, so the picker's entries
   * must be in the same order as that list.
   */
  @Override
  public final void onOptionsSelect(int options1, int options2, int options3, View view) {
    activity.character = activity.firstChildTags.get(options1);
    activity.refreshInterestText();
  }

  public final PlaygroundFilterActivity activity;

  public PlaygroundFilterSelectListener(PlaygroundFilterActivity activity) {
    this.activity = activity;
  }
}
