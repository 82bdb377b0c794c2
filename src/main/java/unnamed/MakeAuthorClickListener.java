/*
 * Passes a debounced click on the affair page to AffairFragment.onViewClicked with the clicked
 * view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class MakeAuthorClickListener extends DebouncingOnClickListener {
    public final AffairFragment_ViewBinding binding;
    public final AffairFragment fragment;

    public MakeAuthorClickListener(final AffairFragment_ViewBinding binding, final AffairFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while its shared enabled flag is set, so taps in quick
        // succession run once.
        this.fragment.onViewClicked(view);
    }
}
