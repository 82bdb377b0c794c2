/*
 * Click handler for the article re-submit screen, created with its view binding.
 * DebouncingOnClickListener filters out rapid repeat clicks, and each click that gets through
 * calls the activity's onClickInsertImage.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.approval.EditReSubmitArticleActivity_ViewBinding;

public class EditResubmitClickListener extends DebouncingOnClickListener {
    public final EditReSubmitArticleActivity_ViewBinding binding;
    public final EditReSubmitArticleActivity activity;

    public EditResubmitClickListener(EditReSubmitArticleActivity_ViewBinding binding, EditReSubmitArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickInsertImage();
    }
}
