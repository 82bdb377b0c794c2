/*
 * Debounced click handler for the village view on the society creation page. The tapped view is
 * forwarded to CreateSocietyActivity.onViewClicked, which decides from it what to do.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyVillageClickListener extends DebouncingOnClickListener {
    public CreateSocietyVillageClickListener(CreateSocietyActivity_ViewBinding binding, CreateSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps in quick succession are filtered by the parent, and the binding is held but
        // unused.
        this.activity.onViewClicked(view);
    }
    public final CreateSocietyActivity_ViewBinding binding;
    public final CreateSocietyActivity activity;
}
