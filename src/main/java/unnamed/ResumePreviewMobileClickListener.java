/*
 * Links a view bound in the resume preview screen to the activity's click handler. The listener
 * keeps the binding and the activity it was built with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ResumePreviewActivity;
import com.quasanix.work.approval.ResumePreviewActivity_ViewBinding;

/**
 * Debounced click handler. Only taps outside the debounce window reach the activity's
 * onViewClicked.
 */
public class ResumePreviewMobileClickListener extends DebouncingOnClickListener {
    public final ResumePreviewActivity activity;
    public final ResumePreviewActivity_ViewBinding binding;

    public ResumePreviewMobileClickListener(ResumePreviewActivity_ViewBinding resumePreviewActivity_ViewBinding, ResumePreviewActivity resumePreviewActivity) {
        binding = resumePreviewActivity_ViewBinding;
        activity = resumePreviewActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed itself, so a single onViewClicked can branch on which bound
        // view fired. Only the activity is used here.
        activity.onViewClicked(view);
    }
}
