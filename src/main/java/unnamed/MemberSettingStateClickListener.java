/*
 * Holds MemberSettingActivity and its view binding. Each click that the debouncing base accepts
 * goes to the activity's onViewClicked with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.MemberSettingActivity;
import com.quasanix.work.manager.activity.member.MemberSettingActivity_ViewBinding;

/**
 * Sends debounced clicks to onViewClicked; taps repeated inside ButterKnife's debounce window are
 * dropped. binding is held.
 */
public class MemberSettingStateClickListener extends DebouncingOnClickListener {
    public final MemberSettingActivity activity;
    /**
     * Only stored here, and the click path does not read it.
     */
    public final MemberSettingActivity_ViewBinding binding;

    public MemberSettingStateClickListener(MemberSettingActivity_ViewBinding memberSettingActivity_ViewBinding, MemberSettingActivity memberSettingActivity) {
        this.binding = memberSettingActivity_ViewBinding;
        this.activity = memberSettingActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Whichever view this listener is set on, the click reaches the same handler, so the view
        // argument is what tells clicks apart.
        this.activity.onViewClicked(view);
    }
}
