package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.chat.fragment.MainChatFragment_ViewBinding;

/**
 * Clicks on views bound in the chat fragment go to onViewClicked after debouncing drops rapid
 * repeats.
 */
public class MainChatClickListener2 extends DebouncingOnClickListener {
  public final MainChatFragment_ViewBinding binding;
  public final MainChatFragment fragment;

  public MainChatClickListener2(MainChatFragment_ViewBinding binding, MainChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
