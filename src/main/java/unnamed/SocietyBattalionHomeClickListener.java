/*
 * ButterKnife debounced click handler: taps that DebouncingOnClickListener lets through reach
 * doClick, which passes the view to SocietyBattalionHomeActivity.onViewClicked. The activity
 * chooses the action from that view, so one listener can serve several views.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

//所有社团营地选项点击事件
public class SocietyBattalionHomeClickListener extends DebouncingOnClickListener {
    public final SocietyBattalionHomeActivity_ViewBinding binding;
    public final SocietyBattalionHomeActivity activity;

    public SocietyBattalionHomeClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
