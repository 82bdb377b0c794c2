/*
 * Forwards each click from the view Butter Knife binds it to into ApplyActActivity.onViewClicked.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
 * main thread. The clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity_ViewBinding;

public class ApplyActClickListener extends DebouncingOnClickListener {
    public final ApplyActActivity_ViewBinding binding;
    public final ApplyActActivity activity;

    public ApplyActClickListener(ApplyActActivity_ViewBinding binding, ApplyActActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
