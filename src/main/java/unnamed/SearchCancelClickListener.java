/*
 * Holds the view binding and the activity it was built for, and uses only the activity. Each click
 * that passes the debounce reaches onViewClicked with the clicked view unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity_ViewBinding;

/**
 * ButterKnife debounced click forwarding the view to SocietySearchActivity.onViewClicked; repeat
 * clicks are dropped until it returns.
 */
public class SearchCancelClickListener extends DebouncingOnClickListener{
    /**
     * Stored at construction but not read anywhere in this class.
     */
    public final SocietySearchActivity_ViewBinding binding;
    public final SocietySearchActivity activity;

    public SearchCancelClickListener(SocietySearchActivity_ViewBinding target, SocietySearchActivity source) {
        this.binding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
