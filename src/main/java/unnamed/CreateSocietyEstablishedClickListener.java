/*
 * Debounced click handler for the established-date view of the society creation page. The tapped
 * view is forwarded to CreateSocietyActivity.onViewClicked, and the activity decides from it what
 * to do.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyEstablishedClickListener extends DebouncingOnClickListener {
    public final CreateSocietyActivity activity;
    public final CreateSocietyActivity_ViewBinding binding;

    public CreateSocietyEstablishedClickListener(CreateSocietyActivity_ViewBinding createSocietyActivity_ViewBinding, CreateSocietyActivity createSocietyActivity) {
        this.binding = createSocietyActivity_ViewBinding;
        this.activity = createSocietyActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Only the activity is used here; the binding is kept but not read, and repeat taps in
        // quick succession are filtered by the parent.
        this.activity.onViewClicked(view);
    }
}
