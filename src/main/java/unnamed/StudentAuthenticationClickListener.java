/*
 * Debounced click listener that the generated AffairFragment view binding attaches to a view; each
 * click it lets through reaches the fragment's onViewClicked with the clicked view, which picks
 * the action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class StudentAuthenticationClickListener extends DebouncingOnClickListener {
    public final AffairFragment_ViewBinding binding;
    public final AffairFragment fragment;

    public StudentAuthenticationClickListener(AffairFragment_ViewBinding affairFragment_ViewBinding, AffairFragment affairFragment) {
        this.binding = affairFragment_ViewBinding;
        this.fragment = affairFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
