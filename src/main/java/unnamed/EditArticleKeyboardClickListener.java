/*
 * Only the activity is used. The binding is kept but never read, and the debouncing base drops
 * repeat taps that come before it re-enables itself after a click it has passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.activity.EditArticleActivity_ViewBinding;

/**
 * Butter Knife click binding. Each debounced click calls onClickKeyboard, whichever bound view was
 * tapped.
 */
public class EditArticleKeyboardClickListener extends DebouncingOnClickListener {
    public final EditArticleActivity_ViewBinding binding;
    public final EditArticleActivity activity;

    public EditArticleKeyboardClickListener(EditArticleActivity_ViewBinding binding, EditArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // No view is passed on, so onClickKeyboard cannot tell which bound view fired.
        activity.onClickKeyboard();
    }
}
