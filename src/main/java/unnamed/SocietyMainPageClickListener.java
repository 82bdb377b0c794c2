/*
 * Click listener that forwards clicks to the society main page activity's onViewClicked with the
 * clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageClickListener extends DebouncingOnClickListener {
    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so quick repeats
     * never reach the activity.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public SocietyMainPageClickListener(SocietyMainPageActivity_ViewBinding binding, SocietyMainPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public final SocietyMainPageActivity_ViewBinding binding;

    public final SocietyMainPageActivity activity;

}
