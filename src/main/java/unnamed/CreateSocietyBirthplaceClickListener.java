/*
 * Debounced click handler for the birthplace view of the society creation page. Each accepted tap
 * goes to CreateSocietyActivity.onViewClicked with the tapped view, and that method picks the
 * action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyBirthplaceClickListener extends DebouncingOnClickListener {
    public final CreateSocietyActivity_ViewBinding binding;
    public final CreateSocietyActivity activity;

    @Override
    public void doClick(View view) {
        // The binding field is never read; only the activity is used.
        this.activity.onViewClicked(view);
    }

    public CreateSocietyBirthplaceClickListener(CreateSocietyActivity_ViewBinding binding, CreateSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
