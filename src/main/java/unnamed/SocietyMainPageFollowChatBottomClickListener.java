/*
 * Relays a debounced click on a bound main page view to SocietyMainPageActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageFollowChatBottomClickListener extends DebouncingOnClickListener {
    public final SocietyMainPageActivity_ViewBinding binding;
    public final SocietyMainPageActivity activity;

    /**
     * Both fields are set once here; only the activity is read when a click arrives.
     */
    public SocietyMainPageFollowChatBottomClickListener(SocietyMainPageActivity_ViewBinding binding, SocietyMainPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached through ButterKnife's shared gate, so a second tap on this or any other bound
        // view is ignored until the gate reopens.
        activity.onViewClicked(v);
    }
}
