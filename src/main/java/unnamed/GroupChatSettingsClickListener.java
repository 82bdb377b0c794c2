/*
 * Follows the chat's organization when clicked, then closes the unfollow dialog if there is one.
 * The target id is the second underscore-separated part of the chat id. The follow type is "STORE"
 * when the org type is "CAMPUS_STORE_UNION", and "organization" otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.view.View;

import com.quasanix.chat.activity.GroupChatSettingsActivity;

public final class GroupChatSettingsClickListener implements View.OnClickListener {
  public final GroupChatSettingsActivity activity;

  @Override
  public final void onClick(View it) {
    if ("CAMPUS_STORE_UNION".equals(GroupChatSettingsActivity.getOrgType(this.activity))) {
      GroupChatSettingsPresenter presenter = GroupChatSettingsActivity.getChatPresenter(this.activity);
      String id = GroupChatSettingsActivity.getChatInfo(this.activity).getId();
      // A null chat id throws a NullPointerException before any request is made.
      if (id == null) {
        Intrinsics.throwNpe();
      }

      // split with limit 0 returns every part, so an id like "group_42" gives ["group","42"] and
      // sends "42". An id with no underscore yields one part, and get(1) throws.
      presenter.followAttention((String)StringsKt.split((CharSequence)id, new String[]{"_"}, false, 0).get(1), "STORE");
    } else {
      GroupChatSettingsPresenter presenter = GroupChatSettingsActivity.getChatPresenter(this.activity);
      String id = GroupChatSettingsActivity.getChatInfo(this.activity).getId();
      if (id == null) {
        Intrinsics.throwNpe();
      }

      presenter.followAttention((String)StringsKt.split((CharSequence)id, new String[]{"_"}, false, 0).get(1), "organization");
    }

    // Runs after either branch's request; a null dialog is skipped.
    Dialog dialog = GroupChatSettingsActivity.getUnfollowDialog(this.activity);
    if (dialog != null) {
      dialog.dismiss();
    }

  }

  public GroupChatSettingsClickListener(GroupChatSettingsActivity activity) {
    super();
    this.activity = activity;
  }
}
