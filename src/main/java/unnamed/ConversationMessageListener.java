/*
 * Filters each batch of new IM messages and hands the rest on. A message is dropped if its
 * conversation has no peer or its first element is a group-info change tip. For each kept message
 * it requests the sender's profile, giving a ChatPushCallback this listener, the message, its
 * first element and its type, the conversation type, the peer and the conversation.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.chat.ChatApplication;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.List;

public class ConversationMessageListener extends IMEventListener {
  public final ChatApplication.ForegroundTracker chatCallback;

  public ConversationMessageListener(ChatApplication.ForegroundTracker chatCallback) {
    super();
    this.chatCallback = chatCallback;
  }

  @Override
  public void onNewMessages(List<TIMMessage> list) {
    for (TIMMessage message:
         list) {
      TIMConversation first = message.getConversation();
      String peer = first.getPeer();
      // A message with no peer is skipped; the rest of the batch is still processed.
      if(TextUtils.isEmpty(peer))
        continue;
      // Only the first element is checked here, and it is the one the callback receives.
      TIMElem element = message.getElement(0);
      TIMElemType type = element.getType();
      // A group-info change tip is also skipped on its own.
      if ((type == TIMElemType.GroupTips && ((TIMGroupTipsElem)element).getTipsType() == TIMGroupTipsType.ModifyGroupInfo))
        continue;
      TIMConversationType conType = first.getType();

      // Further handling happens in ChatPushCallback once the sender profile is delivered.
      message.getSenderProfile(new ChatPushCallback(this,message,type,element,conType,peer,first));
    }
  }
}
