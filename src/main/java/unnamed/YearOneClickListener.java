/*
 * Hands each tap the debouncing base lets through to the fragment's onViewClicked, passing the
 * tapped view unchanged so the fragment can tell which control it came from.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment_ViewBinding;

/**
 * ButterKnife's debouncing base drops a tap that closely follows another one.
 */
public class YearOneClickListener extends DebouncingOnClickListener {

    public final CompleteInfoSecondFragment fragment;

    /**
     * Set by the constructor but never read by this class.
     */
    public final CompleteInfoSecondFragment_ViewBinding binding;

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }

    public YearOneClickListener(CompleteInfoSecondFragment_ViewBinding binding, CompleteInfoSecondFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
