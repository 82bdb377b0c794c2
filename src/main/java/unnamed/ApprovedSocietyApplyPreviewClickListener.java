/*
 * Debounced click listener on the society-apply approval screen. It sends the tapped view to the
 * activity's onViewClicked without any handling of its own.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity_ViewBinding;

public class ApprovedSocietyApplyPreviewClickListener extends DebouncingOnClickListener {

	public final IApprovedSocietyApplyActivity activity;
	public final IApprovedSocietyApplyActivity_ViewBinding binding;

	public ApprovedSocietyApplyPreviewClickListener(IApprovedSocietyApplyActivity_ViewBinding binding, IApprovedSocietyApplyActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Only clicks the base class lets through arrive here, one per burst of quick taps.
		activity.onViewClicked(view);
	}
}
