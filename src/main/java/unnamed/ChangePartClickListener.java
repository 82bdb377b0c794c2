/*
 * Forwards debounced clicks from AffairFragment's binding to the fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

/**
 * Debounced click handler; accepted clicks go to the fragment's onViewClicked.
 */
public class ChangePartClickListener extends DebouncingOnClickListener {
    public final AffairFragment_ViewBinding binding;
    /**
     * The binding reference is stored but never read. The fragment works out which control was
     * pressed from the view it receives.
     */
    public final AffairFragment fragment;

    public ChangePartClickListener(AffairFragment_ViewBinding viewBinding, AffairFragment affairFragment) {
        this.binding = viewBinding;
        this.fragment = affairFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
