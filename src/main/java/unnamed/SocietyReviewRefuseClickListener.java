/*
 * Routes a debounced click on a bound review detail view to
 * SocietyReviewDetailActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.SocietyReviewDetailActivity;
import com.quasanix.work.approval.SocietyReviewDetailActivity_ViewBinding;

public class SocietyReviewRefuseClickListener extends DebouncingOnClickListener {
    public final SocietyReviewDetailActivity activity;
    public final SocietyReviewDetailActivity_ViewBinding binding;

    /**
     * Both references are fixed at construction; only the activity is used on click.
     */
    public SocietyReviewRefuseClickListener(SocietyReviewDetailActivity_ViewBinding societyReviewDetailActivity_ViewBinding, SocietyReviewDetailActivity societyReviewDetailActivity) {
        this.binding = societyReviewDetailActivity_ViewBinding;
        this.activity = societyReviewDetailActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Called by DebouncingOnClickListener only after its shared gate admits the click. A
        // second tap on any bound view before the gate is re-enabled on the main thread never
        // reaches the activity.
        this.activity.onViewClicked(view);
    }
}
