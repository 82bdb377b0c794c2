/*
 * A debounced forwarder: DebouncingOnClickListener ignores quick repeat taps. Each accepted tap is
 * passed, together with its view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ResumePreviewActivity;
import com.quasanix.work.approval.ResumePreviewActivity_ViewBinding;

/**
 * 简历预览
 */
public class ResumePreviewOptionalClickListener extends DebouncingOnClickListener {
    public final ResumePreviewActivity_ViewBinding binding;
    public final ResumePreviewActivity activity;

    public ResumePreviewOptionalClickListener(ResumePreviewActivity_ViewBinding binding, ResumePreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
