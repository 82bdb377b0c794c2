/*
 * Debounced click handler for the submit view of the society creation page. It passes the tapped
 * view to CreateSocietyActivity.onViewClicked, which works out from the view what the tap should
 * do.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietySubmitClickListener extends DebouncingOnClickListener {
    public final CreateSocietyActivity activity;
    public final CreateSocietyActivity_ViewBinding binding;

    public CreateSocietySubmitClickListener(CreateSocietyActivity_ViewBinding binding, CreateSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The binding is stored but never used; quick repeat taps are dropped by the parent.
        this.activity.onViewClicked(view);
    }
}
