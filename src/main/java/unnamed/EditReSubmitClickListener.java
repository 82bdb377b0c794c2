/*
 * Debounced click listener that forwards a click to EditReSubmitArticleActivity.onClickAccess.
 * ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before doClick runs, so a
 * burst of taps triggers the action once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.approval.EditReSubmitArticleActivity_ViewBinding;

public class EditReSubmitClickListener extends DebouncingOnClickListener {

    public final EditReSubmitArticleActivity_ViewBinding binding;
    public final EditReSubmitArticleActivity host;

    public EditReSubmitClickListener(EditReSubmitArticleActivity_ViewBinding editReSubmitArticleActivity_ViewBinding, EditReSubmitArticleActivity editReSubmitArticleActivity) {
        this.binding = editReSubmitArticleActivity_ViewBinding;
        this.host = editReSubmitArticleActivity;
    }

    @Override
    public void doClick(View view) {
        host.onClickAccess();
    }
}
