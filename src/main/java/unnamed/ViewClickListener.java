/*
 * ButterKnife click binding that forwards a click to the society search activity's onViewClicked,
 * passing the clicked view so that one handler can branch on it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietySearchActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietySearchActivity_ViewBinding;

public class ViewClickListener extends DebouncingOnClickListener {
    public final MySocietySearchActivity_ViewBinding binding;
    public final MySocietySearchActivity target;

    public ViewClickListener(MySocietySearchActivity_ViewBinding mySocietySearchActivity_ViewBinding, MySocietySearchActivity mySocietySearchActivity) {
        this.binding = mySocietySearchActivity_ViewBinding;
        this.target = mySocietySearchActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid
        // repeated taps are filtered out before they reach the activity.
        this.target.onViewClicked(view);
    }
}
