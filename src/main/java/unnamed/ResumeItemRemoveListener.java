package unnamed;

import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.work.activity.EditResumeActivity;

/**
 * Delete action for a picked image of the resume.
 */
public class ResumeItemRemoveListener implements PositionClickListener {
    public final EditResumeActivity activity;

    public ResumeItemRemoveListener(EditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // The paths and the picked items are kept index-aligned.
        activity.imagePaths.remove(position);
        activity.imageItems.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
    }
}
