/*
 * Opens a chat when a row of the campus-service conversation list is tapped. The listener reads
 * the tapped ConversationInfo from the activity's list adapter and routes to the chat screen with
 * that conversation's id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.activity.CampusServiceCampusChatActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationItemClickListener2
  implements BaseQuickAdapter.OnItemClickListener
{
  public final CampusServiceCampusChatActivity activity;

  public ConversationItemClickListener2(CampusServiceCampusChatActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    // The adapter comes from the activity, not from the adapter argument. A null adapter, or a
    // null item at the tapped position, throws a NullPointerException before any navigation.
    BaseQuickAdapter chatListAdapter = this.activity.getChatListAdapter();
    if (chatListAdapter == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    Object item = chatListAdapter.getItem(position);
    if (item == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    ConversationInfo info = (ConversationInfo)item;
    // is_group is always true here, so every conversation in this list opens as a group chat.
    ARouter.getInstance().build("/chat/chat").withString("chat_id", info.getId()).withBoolean("is_group", true).navigation();
  }
}
