/*
 * Turns a tap on a bound view into a call to the fragment's onViewClicked once ButterKnife's
 * debouncing base lets it through; the stored binding is never read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment_ViewBinding;

public class YearFiveClickListener extends DebouncingOnClickListener {
    public final CompleteInfoSecondFragment_ViewBinding binding;
    public final CompleteInfoSecondFragment fragment;

    public YearFiveClickListener(CompleteInfoSecondFragment_ViewBinding binding, CompleteInfoSecondFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes through unchanged, so the fragment can tell which control fired.
        fragment.onViewClicked(view);
    }
}
