/*
 * Debounced click listener from the AffairFragment Butter Knife binding; accepted taps go to the
 * fragment's onViewClicked rather than to an activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class ReceiveAddressClickListener extends DebouncingOnClickListener {
    public final AffairFragment_ViewBinding binding;
    public final AffairFragment fragment;

    public ReceiveAddressClickListener(AffairFragment_ViewBinding binding,AffairFragment fragment){
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only taps let through by DebouncingOnClickListener arrive here; the view is passed as
        // tapped.
        fragment.onViewClicked(view);
    }
}
