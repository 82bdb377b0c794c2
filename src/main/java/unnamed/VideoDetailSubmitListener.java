/*
 * Confirms the follow action from the video detail's dialog. It picks a subject type from the
 * detail's subjectTypeCode, asks the fragment's presenter to follow the subject by ID and type,
 * and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailSubmitListener implements View.OnClickListener {
    public final VideoDetailFragment fragment;

    public VideoDetailSubmitListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String type = "user";
        String subjectTypeCode = VideoDetailFragment.getDetail(fragment).getSubjectTypeCode();
        // Organisation and manager subjects get their own types, and any other code keeps "user".
        // A switch on a null string throws, so the code must be set.
        switch (subjectTypeCode) {
            case "ARTICLE_ORGANIZATION_SUBJECT":
                type = "organization";
                break;
            case "ARTICLE_MANAGER_SUBJECT":
                type = "MANAGER";
                break;
            default:
                break;
        }
        fragment.mPresenter.followItem(VideoDetailFragment.getDetail(fragment).getSubjectId(), type);
        VideoDetailFragment.getUnfollowDialog(fragment).dismiss();
    }
}
