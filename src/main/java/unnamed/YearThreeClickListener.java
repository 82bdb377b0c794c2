/*
 * ButterKnife click binding in the second complete-info fragment. Rapid repeat taps are dropped
 * before doClick hands the tapped view to onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment_ViewBinding;

public class YearThreeClickListener extends DebouncingOnClickListener {
    public final CompleteInfoSecondFragment_ViewBinding binding;
    public final CompleteInfoSecondFragment fragment;

    public YearThreeClickListener(CompleteInfoSecondFragment_ViewBinding viewBinding, CompleteInfoSecondFragment completeInfoSecondFragment) {
        // The view holding this listener keeps the binding and the fragment reachable.
        this.binding = viewBinding;
        this.fragment = completeInfoSecondFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
