/*
 * Click binding that joins a SocietyMainPageActivity view to the activity's shared handler; the
 * constructor takes the view binding first and the activity second.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

/**
 * ButterKnife debounced click forwarding the view to SocietyMainPageActivity.onViewClicked. Repeat
 * clicks are dropped until it is handled.
 */
public class SocietyMainPageScaleClickListener extends DebouncingOnClickListener{
    /**
     * Held from construction but never read in this class.
     */
    public final SocietyMainPageActivity_ViewBinding binding;
    public final SocietyMainPageActivity activity;

    public SocietyMainPageScaleClickListener(SocietyMainPageActivity_ViewBinding target, SocietyMainPageActivity source) {
        this.binding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed unchanged, because one handler serves several views.
        this.activity.onViewClicked(view);
    }
}
