/*
 * Passes each click on a bound AffairFragment view, once it gets past ButterKnife's debounce, to
 * the fragment's onViewClicked together with the clicked view, so that single fragment method
 * serves every view wired here and tells them apart by that view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

/**
 * Debounced click of a bound AffairFragment view, forwarded to onViewClicked.
 */
public class SettingClickListener extends DebouncingOnClickListener {

    public final AffairFragment_ViewBinding binding;
    public final AffairFragment fragment;

    public SettingClickListener(AffairFragment_ViewBinding binding, AffairFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
