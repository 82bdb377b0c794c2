/*
 * Binds a publish control of EditReSubmitArticleActivity to its onClickPublish handler. The
 * ButterKnife base class drops rapid repeated clicks before calling doClick, so a double tap
 * triggers one publish.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.approval.EditReSubmitArticleActivity_ViewBinding;

public class PublishClickListener extends DebouncingOnClickListener {
    public final EditReSubmitArticleActivity_ViewBinding binding;
    public final EditReSubmitArticleActivity activity;

    public PublishClickListener(EditReSubmitArticleActivity_ViewBinding binding, EditReSubmitArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickPublish();
    }
}
