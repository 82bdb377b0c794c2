/*
 * Reacts to a choice in the registration-object popup by updating the activity's apply-people
 * label and its display string, then closing the popup.
 */
package unnamed;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

/**
 * 申请面板选择监听
 */
public class ApproveDialogListener implements RegistrationObjectPopup.OnObjectSelectedListener {
        public final PublishActResubmitDetailActivity activity;
        public final RegistrationObjectPopup dialog;
        public ApproveDialogListener(PublishActResubmitDetailActivity activity, RegistrationObjectPopup dialog){
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onObjectSelected(int type) {
            // Type 0 shows "团队内" with "HIDE", and type 1 shows "平台内" with "DISPLAY". Any other
            // type changes nothing and leaves the popup open, because dismiss is called only
            // inside the two cases.
            switch (type) {
                case 0:
                    activity.tvApplyPeople.setText("团队内");
                    PublishActResubmitDetailActivity.setDisplayStr(activity,"HIDE");
                    dialog.dismiss();
                    break;
                case 1:
                    PublishActResubmitDetailActivity.setDisplayStr(activity,"DISPLAY");
                    activity.tvApplyPeople.setText("平台内");
                    dialog.dismiss();
                    break;
            }
        }
    }
