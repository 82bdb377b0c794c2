/*
 * Routes clicks from MemberSettingActivity's view binding to the activity's onViewClicked, while
 * ButterKnife's DebouncingOnClickListener drops repeated clicks that come in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.MemberSettingActivity;
import com.quasanix.work.manager.activity.member.MemberSettingActivity_ViewBinding;

public class MemberSettingClickListener extends DebouncingOnClickListener {
    public final MemberSettingActivity_ViewBinding binding;
    public final MemberSettingActivity activity;

    public MemberSettingClickListener(MemberSettingActivity_ViewBinding binding, MemberSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so onViewClicked can tell which bound view fired.
        this.activity.onViewClicked(view);
    }
}
