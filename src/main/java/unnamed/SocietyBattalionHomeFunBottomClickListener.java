package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

/**
 * Routes debounced clicks from a bound view to SocietyBattalionHomeActivity.onViewClicked,
 * unchanged.
 */
public class SocietyBattalionHomeFunBottomClickListener extends DebouncingOnClickListener {
    public final SocietyBattalionHomeActivity_ViewBinding viewBinding;
    public final SocietyBattalionHomeActivity activity;

    /**
     * Both references are fixed at construction; only the activity is used when a click arrives.
     */
    public SocietyBattalionHomeFunBottomClickListener(SocietyBattalionHomeActivity_ViewBinding viewBinding, SocietyBattalionHomeActivity societyBattalionHomeActivity) {
        this.viewBinding = viewBinding;
        this.activity = societyBattalionHomeActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener gates clicks through one shared flag. A fast second tap on
        // this view, or on any other bound view, is ignored until the flag is re-enabled.
        this.activity.onViewClicked(view);
    }
}
