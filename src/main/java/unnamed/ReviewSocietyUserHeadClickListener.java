/*
 * Connects a bound view on the society review screen to that activity's single onViewClicked
 * handler. The view binding is held next to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity_ViewBinding;

/**
 * Passes debounced clicks on to the activity's onViewClicked. The base class ignores rapid repeat
 * taps.
 */
public class ReviewSocietyUserHeadClickListener extends DebouncingOnClickListener {

    public final ReviewSocietyActivity_ViewBinding binding;
    public final ReviewSocietyActivity activity;

    public ReviewSocietyUserHeadClickListener(ReviewSocietyActivity_ViewBinding binding, ReviewSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passing the tapped view lets onViewClicked tell the bound views apart. Nothing is added
        // between the debounce and the activity.
        activity.onViewClicked(v);
    }
}
