/*
 * Removes a picked picture by position from both image lists, then refreshes the grid and the
 * issue button.
 */
package unnamed;

import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;

/**
 * The delete mark on a picked picture removes it from the moment being written.
 */
public class IssuePhotoRemoveListener implements PositionClickListener {
    public final IssuemomentActivity activity;

    public IssuePhotoRemoveListener(IssuemomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        activity.imagePaths.remove(position);
        // selectedImages can be shorter than imagePaths, so it is trimmed only when it has that
        // index. With size 2 and position 3, only the path is removed.
        if (position < activity.selectedImages.size()) {
            activity.selectedImages.remove(position);
        }
        activity.imageAdapter.notifyDataSetChanged();
        // Runs after the removal so the button reflects the new count.
        activity.updateIssueButton();
    }
}
