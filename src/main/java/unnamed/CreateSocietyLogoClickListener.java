/*
 * Sends a tap on the logo to CreateSocietyActivity.onViewClicked once the Butter Knife debouncing
 * base has accepted it; a tap that follows another too quickly never reaches doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

/**
 * Butter Knife debounced click on the ivLogo view of CreateSocietyActivity.
 */
public class CreateSocietyLogoClickListener extends DebouncingOnClickListener {
    public final CreateSocietyActivity_ViewBinding binding;
    public final CreateSocietyActivity target;

    public CreateSocietyLogoClickListener(CreateSocietyActivity_ViewBinding binding, CreateSocietyActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The exact view that was tapped goes to onViewClicked, so the activity's single handler
        // can tell this view from its other bound views.
        this.target.onViewClicked(view);
    }
}
