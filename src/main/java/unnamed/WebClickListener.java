/*
 * Passes each click that gets through ButterKnife's debouncing to AffairFragment.onViewClicked,
 * together with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

/**
 * Debounced through ButterKnife, so quick repeated clicks reach the fragment only once.
 */
public class WebClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged.
        fragment.onViewClicked(view);
    }

    public WebClickListener(AffairFragment_ViewBinding affairFragment_viewBinding, AffairFragment affairFragment) {
        super();
        this.binding=affairFragment_viewBinding;
        this.fragment=affairFragment;
    }

    /**
     * Stored by the constructor but not read by doClick; only fragment is used.
     */
    public final AffairFragment_ViewBinding binding;
    public final AffairFragment fragment;
}
