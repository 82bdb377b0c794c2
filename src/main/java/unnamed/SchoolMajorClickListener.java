/*
 * Passes a debounced click on a view of the second complete-info step to
 * CompleteInfoSecondFragment.onViewClicked, which receives the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment_ViewBinding;

public class SchoolMajorClickListener extends DebouncingOnClickListener {
    public final CompleteInfoSecondFragment_ViewBinding binding;
    public final CompleteInfoSecondFragment fragment;

    /**
     * Butter Knife calls this only while its shared debounce flag is set, so a fast double tap
     * triggers onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

    public SchoolMajorClickListener(CompleteInfoSecondFragment_ViewBinding binding, CompleteInfoSecondFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
