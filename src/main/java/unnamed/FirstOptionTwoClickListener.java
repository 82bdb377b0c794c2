/*
 * Debounced click listener: DebouncingOnClickListener drops a click that comes too soon after
 * another, and each accepted click is handed to CompleteInfoFirstFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoFirstFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoFirstFragment_ViewBinding;

public class FirstOptionTwoClickListener extends DebouncingOnClickListener {
    public final CompleteInfoFirstFragment_ViewBinding binding;
    public final CompleteInfoFirstFragment fragment;

    public FirstOptionTwoClickListener(CompleteInfoFirstFragment_ViewBinding binding, CompleteInfoFirstFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the fragment's one handler also serves
        // FirstOptionOneClickListener's clicks.
        fragment.onViewClicked(view);
    }
}
