/*
 * Debounced click handler for AffairFragment. It keeps the fragment's view binding and the
 * fragment itself, and hands each accepted click's view to AffairFragment.onViewClicked, which
 * decides what the tap does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

/**
 * 功能描述：具体实现
 **/
public class CreateGroupClickListener extends DebouncingOnClickListener{
    public final AffairFragment_ViewBinding binding;
    public final AffairFragment fragment;

    public CreateGroupClickListener(AffairFragment_ViewBinding target, AffairFragment source) {
        this.binding = target;
        this.fragment = source;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are dropped by the parent before they get here.
        this.fragment.onViewClicked(view);
    }
}
