/*
 * Builds and shows a dark bubble popup menu anchored to the clicked view on the activity detail
 * screen. Each click creates a new BubbleLayout and BubbleDialog and stores the dialog on the
 * ActDetailActivity through setBubbleDialog. It reads the dialog back through getBubbleDialog only
 * at the end to show it. Each of the three menu entries gets its own listener, built with this
 * object. Their visibility comes from the detail's role, its join flag and the status code.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

/**
 * Every click reads the host context, bubble position, detail data and status code through this
 * activity's static accessors.
 */
public class ActDetailPopupListener implements View.OnClickListener {
  public final ActDetailActivity activity;

  public ActDetailPopupListener(ActDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Bubble sizes are given in dp and converted to pixels against the host activity, so they
    // scale with density: 10 dp look length, 14 dp look width, 3 dp corner radius.
    BubbleLayout bubbleLayout = new BubbleLayout(ActDetailActivity.getHostActivity(activity));
    bubbleLayout.setBubbleColor(Color.parseColor("#333333"));
    bubbleLayout.setLookLength(DisplayUtils.dp2px(ActDetailActivity.getHostActivity(activity), 10.0F));
    bubbleLayout.setLookWidth(DisplayUtils.dp2px(ActDetailActivity.getHostActivity(activity), 14.0F));
    bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(ActDetailActivity.getHostActivity(activity), 3.0F));
    View popupView = LayoutInflater.from(ActDetailActivity.getHostActivity(activity))
      .inflate(R.layout.popup_layout, null);
    // The dialog is stored on the activity before the items are configured. It is fetched back and
    // shown only after every visibility below has been set.
    ActDetailActivity.setBubbleDialog(activity, new BubbleDialog(ActDetailActivity.getHostActivity(activity)).addContentView(popupView)
      .setClickedView(v)
      .setOffsetY(4)
      .setTransParentBackground()
      .setPosition(ActDetailActivity.getBubblePosition(activity))
      .setBubbleLayout(bubbleLayout)
      .autoPosition(null)
      .setThroughEvent(false, true));
    final View v1 = popupView.findViewById(R.id.v1);
    final View v2 = popupView.findViewById(R.id.v2);
    final EditText item = ((EditText) popupView.findViewById(R.id.item));
    item.setOnClickListener(new ActDetailClickListener(this));
    final EditText item2 = ((EditText) popupView.findViewById(R.id.item2));
    item2.setOnClickListener(new ActivityDetailDismissListener(this));
    final EditText item3 = ((EditText) popupView.findViewById(R.id.item3));
    item3.setOnClickListener(new SharePopupClickListener(this));
    // 按角色和活动状态显示菜单项
    if (ActDetailActivity.getActivityDetail(activity).getRole() == 1) {
      // Role 1: during UN_START, ON_COGIN or EXAM, item2 and v2 are shown together with item3. In
      // any other status only item3 remains.
      if (ActDetailActivity.getStatusCode(activity).equals("UN_START") || ActDetailActivity.getStatusCode(activity)
        .equals("ON_COGIN") || ActDetailActivity.getStatusCode(activity).equals("EXAM")) {
        item.setVisibility(View.GONE);
        item2.setVisibility(View.VISIBLE);
        item3.setVisibility(View.VISIBLE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.VISIBLE);
      } else {
        item.setVisibility(View.GONE);
        item2.setVisibility(View.GONE);
        item3.setVisibility(View.VISIBLE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
      }
    }
    // Role 0 shows item with v1, plus item3, only when isJoin() is true and the status is one of
    // those three. Every other role-0 case shows only item3.
    if (ActDetailActivity.getActivityDetail(activity).getRole() == 0) {
      if (ActDetailActivity.getActivityDetail(activity).isJoin()) {
        if (ActDetailActivity.getStatusCode(activity).equals("UN_START") || ActDetailActivity.getStatusCode(activity)
          .equals("ON_COGIN") || ActDetailActivity.getStatusCode(activity).equals("EXAM")) {
          item.setVisibility(View.VISIBLE);
          item2.setVisibility(View.GONE);
          item3.setVisibility(View.VISIBLE);
          v1.setVisibility(View.VISIBLE);
          v2.setVisibility(View.GONE);
        } else {
          item.setVisibility(View.GONE);
          item2.setVisibility(View.GONE);
          item3.setVisibility(View.VISIBLE);
          v1.setVisibility(View.GONE);
          v2.setVisibility(View.GONE);
        }
      } else {
        item.setVisibility(View.GONE);
        item2.setVisibility(View.GONE);
        item3.setVisibility(View.VISIBLE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
      }
    }
    // Role 2 always shows only item3. For a role other than 0, 1 or 2, no block runs and the views
    // keep the visibility set in popup_layout.
    if (ActDetailActivity.getActivityDetail(activity).getRole() == 2) {
      item.setVisibility(View.GONE);
      item2.setVisibility(View.GONE);
      item3.setVisibility(View.VISIBLE);
      v1.setVisibility(View.GONE);
      v2.setVisibility(View.GONE);
    }

    ActDetailActivity.getBubbleDialog(activity).show();
  }

}
