/*
 * Runnable for the society application screen that first updates the submit button from
 * isFormValid and then clears the activity's crop directory through SdUtils.
 */
package unnamed;

import com.quasanix.common.utils.SdUtils;
import com.quasanix.work.activity.SocietyApplicationActivity;

public class ClearCropDirRunnable implements Runnable {
    public final SocietyApplicationActivity activity;

    public ClearCropDirRunnable(SocietyApplicationActivity activity) {this.activity = activity;}

    @Override
    public void run() {
        activity.setSubmitEnabled(activity.isFormValid());
        SdUtils.clearCropDir(SocietyApplicationActivity.getCropDir(activity));
    }
}
