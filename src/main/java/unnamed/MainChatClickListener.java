/*
 * Butter Knife click binding that passes every click to the fragment's onViewClicked. The
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.chat.fragment.MainChatFragment_ViewBinding;

public class MainChatClickListener extends DebouncingOnClickListener {
    public MainChatClickListener(MainChatFragment_ViewBinding binding, MainChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

    public final MainChatFragment_ViewBinding binding;
    public final MainChatFragment fragment;
}
