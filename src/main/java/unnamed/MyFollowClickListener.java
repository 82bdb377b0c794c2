/*
 * Forwards each click from the view Butter Knife binds it to into MyFollowActivity.onViewClicked.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
 * main thread. The clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.MyFollowActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyFollowActivity_ViewBinding;

public class MyFollowClickListener extends DebouncingOnClickListener {
    public final MyFollowActivity_ViewBinding binding;
    public final MyFollowActivity activity;

    public MyFollowClickListener(MyFollowActivity_ViewBinding binding, MyFollowActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
