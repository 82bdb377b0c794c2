package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ResumePreviewActivity;
import com.quasanix.work.approval.ResumePreviewActivity_ViewBinding;

/**
 * ButterKnife's DebouncingOnClickListener drops clicks that follow too closely, so doClick runs
 * only for accepted clicks and passes the clicked view to the resume preview activity's
 * onViewClicked.
 */
public class ResumePreviewClickListener extends DebouncingOnClickListener {
    public final ResumePreviewActivity activity;
    public final ResumePreviewActivity_ViewBinding binding;

    public ResumePreviewClickListener(ResumePreviewActivity_ViewBinding binding, ResumePreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
