/*
 * Delivers a debounced click from the complete-info first step to
 * CompleteInfoFirstFragment.onViewClicked with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoFirstFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoFirstFragment_ViewBinding;

public class ManLayoutClickListener extends DebouncingOnClickListener {
    public final CompleteInfoFirstFragment_ViewBinding binding;
    public final CompleteInfoFirstFragment fragment;

    public ManLayoutClickListener(CompleteInfoFirstFragment_ViewBinding binding, CompleteInfoFirstFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // ButterKnife drops this click when another debounced click ran earlier and the re-enable
        // it posted to the main thread has not run yet.
        fragment.onViewClicked(p0);
    }
}
