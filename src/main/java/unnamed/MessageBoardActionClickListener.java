/*
 * Handles a tap on an entry in a message board bubble menu. It closes the bubble dialog, then asks
 * the fragment's presenter to revoke or delete the chat, depending on the entry's label.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.chat.R;
import com.quasanix.md51schoollife.bean.ChatByOrgBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;

public class MessageBoardActionClickListener implements View.OnClickListener {
   public final SocietyMessageBoardFragment fragment;
   public final TextView textView;
   public final ChatByOrgBean chatBean;

   public MessageBoardActionClickListener(SocietyMessageBoardFragment fragment, TextView textView, ChatByOrgBean chatBean) {
      this.fragment = fragment;
      this.textView = textView;
      this.chatBean = chatBean;
   }

   @Override
   public void onClick(View v) {
      SocietyMessageBoardFragment.getBubbleDialog(this.fragment).dismiss();
      // The action is chosen by comparing the displayed text with the localized revoke and delete
      // strings, so a label matching neither only closes the dialog.
      if (this.textView.getText().toString().equals(this.fragment.getString(R.string.revoke))) {
         this.fragment.mPresenter.revokeChat(this.chatBean.getChatId());
      }

      if (this.textView.getText().toString().equals(this.fragment.getString(R.string.delete))) {
         this.fragment.mPresenter.deleteChat(this.chatBean.getChatId());
      }
   }
}
