/*
 * Debounced click listener that the generated MainChatFragment view binding attaches; each
 * accepted click goes to the fragment's onViewClicked with the clicked view, which picks the
 * action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.chat.fragment.MainChatFragment_ViewBinding;

public class TeamClickListener extends DebouncingOnClickListener {
  public final MainChatFragment_ViewBinding binding;
  public final MainChatFragment fragment;

  public TeamClickListener(MainChatFragment_ViewBinding binding, MainChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
