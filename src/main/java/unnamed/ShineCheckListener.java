/*
 * Updates a topic item's like counter when its ShineButton is toggled, then clicks the tv_love
 * view so its own click handling runs as well.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicDynamicItemBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;
import kotlin.jvm.internal.Intrinsics;

public final class ShineCheckListener implements ShineButton.OnCheckedChangeListener {

  public final View itemView;
  public final TopicDynamicItemBean bean;

  @Override
  public final void onCheckedChanged(View view, boolean checked) {
    // When checked, shows the stored count plus one if it is an integer, so "12" becomes "13"; a
    // non-numeric string is shown as it is.
    if (checked) {
      TextView textView = (TextView) itemView.findViewById(R.id.tv_love);
      Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.tv_love");
      textView.setText(StringUtils.isInteger(bean.getLikeCount()) ?
          String.valueOf(Integer.parseInt(bean.getLikeCount()) + 1)
          : bean.getLikeCount());
    } else {
      TextView textView = (TextView) itemView.findViewById(R.id.tv_love);
      Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.tv_love");
      // When unchecked, shows the stored count unchanged, but a count of "0" or an empty one
      // leaves the label blank.
      textView.setText(!Intrinsics.areEqual(bean.getLikeCount(), "0") && !StringUtils.isEmpty(
          bean.getLikeCount()) ? String.valueOf(bean.getLikeCount()) : "");
    }
    TextView like = itemView.findViewById(R.id.tv_love);
    // Runs in both states after the text is set, so any click listener on tv_love sees the updated
    // label.
    like.performClick();
  }



  public ShineCheckListener(View contentView, TopicDynamicItemBean bean) {
    this.itemView = contentView;
    this.bean = bean;
  }
}
