/*
 * Forwards debounced clicks on views bound by the affair fragment's generated binding to that
 * fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

/**
 * Taps pass through the ButterKnife debouncing base class before doClick forwards them to the
 * fragment.
 */
public class SpeciallyServiceClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // The clicked view itself is passed on, so the fragment's single handler must tell the
        // bound views apart by it.
        this.fragment.onViewClicked(view);
    }

    public SpeciallyServiceClickListener(AffairFragment_ViewBinding binding, AffairFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    public final AffairFragment_ViewBinding binding;
    public final AffairFragment fragment;
}
