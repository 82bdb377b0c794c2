/*
 * Forwards a debounced click on the affair page to AffairFragment.onViewClicked; the target field
 * holds that fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class MyActivityClickListener extends DebouncingOnClickListener {
    public final AffairFragment_ViewBinding binding;
    public final AffairFragment target;

    public MyActivityClickListener(AffairFragment_ViewBinding binding, AffairFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class lets one click through per main-thread pass, so a double tap
        // reaches the fragment once.
        this.target.onViewClicked(view);
    }
}
