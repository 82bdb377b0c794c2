/*
 * A ButterKnife debounced click listener made with AffairFragment's view binding; each accepted
 * tap hands the clicked view to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class PartnerRecruitClickListener extends DebouncingOnClickListener {
    /**
     * The base class calls doClick only for the first of several quick taps, so a double tap
     * reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.affairFragment.onViewClicked(view);
    }

    public PartnerRecruitClickListener(AffairFragment_ViewBinding binding, AffairFragment affairFragment) {
        this.binding = binding;
        this.affairFragment = affairFragment;
    }

    public final AffairFragment_ViewBinding binding;

    public final AffairFragment affairFragment;

}
