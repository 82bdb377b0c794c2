/*
 * Debounced click handler for the education view on the society creation form. The view that was
 * tapped is passed to CreateSocietyActivity.onViewClicked, which branches on it to pick what
 * happens.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyEducationClickListener extends DebouncingOnClickListener {
    public final CreateSocietyActivity_ViewBinding binding;
    public final CreateSocietyActivity activity;


    public CreateSocietyEducationClickListener(CreateSocietyActivity_ViewBinding viewBinding, CreateSocietyActivity createSocietyActivity) {
        this.binding = viewBinding;
        this.activity = createSocietyActivity;
    }


    @Override
    public void doClick(View view) {
        // The parent's debouncing filters out repeat clicks, so one tap triggers one call.
        this.activity.onViewClicked(view);
    }
}
