/*
 * Ties one view of SocietyMainPageActivity to its shared click handler; what the click does is
 * decided by the activity, not here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

/**
 * Forwards clicks to the activity's onViewClicked. DebouncingOnClickListener drops clicks that
 * follow too quickly after one already handled.
 */
public class SocietyMainPageHeadClickListener extends DebouncingOnClickListener {
    /**
     * Kept with the activity but not read by this class.
     */
    public final SocietyMainPageActivity_ViewBinding viewBinding;

    public final SocietyMainPageActivity activity;

    public SocietyMainPageHeadClickListener(SocietyMainPageActivity_ViewBinding viewBinding, SocietyMainPageActivity activity){
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view goes through unchanged so the handler can tell which bound view was tapped.
        activity.onViewClicked(v);
    }
}
