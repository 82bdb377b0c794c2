/*
 * Closes the user search screen. It hides the soft keyboard bound to the et_search field first,
 * then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.UserComitySearchActivity;

public final class UserSearchCloseListener implements View.OnClickListener {

  /**
   * The activity whose search field and finish() are used.
   */
  public final UserComitySearchActivity activity;

  @Override
  public final void onClick(View it) {
    //如果关闭时有软键盘 先隐藏 再退出
    KeyboardUtils.hideSoftInput(
      (ClearableEditText) activity.findViewById(R.id.et_search));
    activity.finish();
  }

  public UserSearchCloseListener(UserComitySearchActivity activity) {
    this.activity = activity;
  }
}
