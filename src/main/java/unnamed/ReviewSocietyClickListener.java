/*
 * Click handler made by the view binding for the society review screen. Butter Knife's
 * DebouncingOnClickListener drops a click that comes too soon after the one before it and passes
 * the others on to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity_ViewBinding;

public class ReviewSocietyClickListener extends DebouncingOnClickListener {
    public final ReviewSocietyActivity_ViewBinding binding;
    public final ReviewSocietyActivity activity;

    public ReviewSocietyClickListener(ReviewSocietyActivity_ViewBinding reviewSocietyActivity_ViewBinding, ReviewSocietyActivity reviewSocietyActivity) {
        this.binding = reviewSocietyActivity_ViewBinding;
        this.activity = reviewSocietyActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
