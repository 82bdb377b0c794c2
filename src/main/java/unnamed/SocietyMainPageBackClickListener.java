/*
 * Hands debounced clicks on a SocietyMainPageActivity view to its onViewClicked, with the clicked
 * View.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageBackClickListener extends DebouncingOnClickListener {
    public final SocietyMainPageActivity_ViewBinding binding;
    public final SocietyMainPageActivity activity;

    public SocietyMainPageBackClickListener(SocietyMainPageActivity_ViewBinding binding, SocietyMainPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife runs doClick only while its debounce gate, shared by all its listeners, is
        // open. A repeat tap on any bound view before the gate reopens does nothing.
        activity.onViewClicked(view);
    }
}
