/*
 * Receives a group's member list for one conversation, stores its members in the adapter's member
 * map and refreshes the list, while an error does nothing beyond the null check on its message.
 */
package unnamed;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupMemberInfoCallback implements TIMValueCallBack<List<? extends TIMGroupMemberInfo>> {
   public final ConversationAdapter adapter;
   public final ConversationInfo conversationInfo;

   public GroupMemberInfoCallback(ConversationAdapter adapter, ConversationInfo conversationInfo) {
      this.adapter = adapter;
      this.conversationInfo = conversationInfo;
   }

   @Override
   public void onSuccess(@Nullable List<? extends TIMGroupMemberInfo> list) {
      // A null or empty list leaves the map untouched and skips the refresh.
      if (list != null && !list.isEmpty()) {
         String key = this.adapter.buildConversationKey(this.conversationInfo);
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            TIMGroupMemberInfo memberInfo;
            // Every non-null member is put under the same conversation key, so each put replaces
            // the previous one and the last member in the list is the one left in the map.
            if ((memberInfo = (TIMGroupMemberInfo)iterator.next()) != null) {
               ConversationAdapter.getGroupMemberInfoMap(this.adapter).put(key, memberInfo);
            }
         }

         this.adapter.notifyDataSetChanged();
      }
   }

   @Override
   public void onError(int code, @NotNull String desc) {
      Intrinsics.checkParameterIsNotNull(desc, "desc");
   }
}
