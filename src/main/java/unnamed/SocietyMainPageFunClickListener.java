/*
 * Debounced click binding for SocietyMainPageActivity that keeps the generated view binding and
 * the activity given to its constructor.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageFunClickListener extends DebouncingOnClickListener {
    /**
     * Stored only; doClick reads the activity, not this binding.
     */
    public final SocietyMainPageActivity_ViewBinding binding;
    public final SocietyMainPageActivity activity;

    public SocietyMainPageFunClickListener(SocietyMainPageActivity_ViewBinding binding, SocietyMainPageActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view itself is handed over, so the activity's single handler can tell which
     * bound view fired.
     */
    @Override
    public void doClick(View view) {
        // Forwards a click to the activity's onViewClicked. DebouncingOnClickListener drops any
        // further clicks until its debounce resets.
        activity.onViewClicked(view);
    }
}
