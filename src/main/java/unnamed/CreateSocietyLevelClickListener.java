/*
 * Passes each tap that Butter Knife's DebouncingOnClickListener lets through on to
 * CreateSocietyActivity.onViewClicked, so a quick double tap runs the handler once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyLevelClickListener extends DebouncingOnClickListener {

    public final CreateSocietyActivity activity;

    public final CreateSocietyActivity_ViewBinding binding;

    @Override
    public void doClick(View view) {
        // The tapped view is handed on as is, so the one activity handler can tell which bound
        // view fired.
        this.activity.onViewClicked(view);
    }

    public CreateSocietyLevelClickListener(CreateSocietyActivity_ViewBinding binding, CreateSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
