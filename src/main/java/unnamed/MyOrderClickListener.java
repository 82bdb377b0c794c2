/*
 * Gives AffairFragment.onViewClicked the view of each debounced click on the affair page.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class MyOrderClickListener extends DebouncingOnClickListener {
    public final AffairFragment fragment;
    public final AffairFragment_ViewBinding binding;

    public MyOrderClickListener(AffairFragment_ViewBinding binding, AffairFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Because the base class's enabled flag is static, a click on another debounced view at
        // the same moment also blocks this one.
        fragment.onViewClicked(p0);
    }
}
