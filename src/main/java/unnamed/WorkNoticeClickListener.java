/*
 * ButterKnife click binding on the main chat fragment. DebouncingOnClickListener drops rapid
 * repeat taps before doClick passes the view to onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.chat.fragment.MainChatFragment_ViewBinding;

public class WorkNoticeClickListener extends DebouncingOnClickListener {
   public final MainChatFragment_ViewBinding binding;
   public final MainChatFragment fragment;

   /**
    * The view holding this listener keeps the fragment reachable.
    */
   public WorkNoticeClickListener(MainChatFragment_ViewBinding binding, MainChatFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
