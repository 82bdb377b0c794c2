package unnamed;

import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.suke.widget.SwitchButton;

/**
 * The blacklist switch adds the chat peer to the IM black list when checked and removes it when
 * unchecked.
 */
public final class BlacklistCheckedListener implements SwitchButton.OnCheckedChangeListener {
    public final C2CChatSettingsActivity activity;

    public BlacklistCheckedListener(C2CChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        String id = C2CChatSettingsActivity.getChatInfo(activity).getId();
        if (isChecked) {
            activity.mPresenter.addToBlackList(id);
        } else {
            activity.mPresenter.removeFromBlackList(id);
        }
    }
}
