/*
 * Forwards debounced clicks on an article-edit view to the activity's access handler, using the
 * binding and activity handed in at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.activity.EditArticleActivity_ViewBinding;

public class EditArticleClickListener extends DebouncingOnClickListener {
    public final EditArticleActivity_ViewBinding binding;
    public final EditArticleActivity activity;

    public EditArticleClickListener(EditArticleActivity_ViewBinding binding, EditArticleActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class filters rapid repeat taps before this runs; every view wired here
     * triggers the same activity method.
     */
    @Override
    public void doClick(View view) {
        activity.onClickAccess();

    }
}
