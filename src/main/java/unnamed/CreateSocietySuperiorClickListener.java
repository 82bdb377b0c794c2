/*
 * Debounced click handler for the superior-unit view on the society creation form. Every accepted
 * click is forwarded with its view to CreateSocietyActivity.onViewClicked, which selects the
 * action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietySuperiorClickListener extends DebouncingOnClickListener {
    public final CreateSocietyActivity_ViewBinding binding;
    public final CreateSocietyActivity activity;

    public CreateSocietySuperiorClickListener(CreateSocietyActivity_ViewBinding binding, CreateSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the activity field is used; repeat taps close together are filtered out before this
        // runs.
        this.activity.onViewClicked(view);
    }
}
