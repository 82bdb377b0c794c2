/*
 * ButterKnife click binding in the second complete-info fragment. DebouncingOnClickListener drops
 * rapid repeat taps, then the tapped view goes to onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment_ViewBinding;

public class YearTwoClickListener extends DebouncingOnClickListener {
    
    public final CompleteInfoSecondFragment_ViewBinding binding;
    public final CompleteInfoSecondFragment fragment;
    
    public YearTwoClickListener(CompleteInfoSecondFragment_ViewBinding viewBinding, CompleteInfoSecondFragment fragment) {
        // Both references live as long as the listener, so the bound view keeps the fragment
        // reachable.
        this.binding = viewBinding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
