/*
 * Relays a debounced click from a ButterKnife-bound view to MainChatFragment.onViewClicked,
 * passing the view unchanged so the fragment decides what the click means.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.chat.fragment.MainChatFragment_ViewBinding;

/**
 * Sends a bound view's click to the fragment's onViewClicked.
 */
public class NoticeClickListener extends DebouncingOnClickListener {
    public final MainChatFragment_ViewBinding binding;
    public final MainChatFragment fragment;

    public NoticeClickListener(MainChatFragment_ViewBinding binding, MainChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that DebouncingOnClickListener lets through, so quick repeat taps
        // never reach the fragment.
        fragment.onViewClicked(view);
    }
}
