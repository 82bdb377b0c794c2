/*
 * Handles taps in a video detail share popup. Positions 4 to 6 first open the report, shield or
 * delete flow. Every position then shares the detail's URL, text and first image through
 * ShareUtils, using the share type that the popup maps from the position, and finally dismisses
 * the popup.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class ShareItemClickHandler implements SharePopup.OnShareItemClickListener
{

    public final VideoDetailFragment fragment;
    public final SharePopup popup;


    public ShareItemClickHandler(VideoDetailFragment fragment, SharePopup popup)
    {
        this.fragment = fragment;
        this.popup = popup;
    }


    @Override
    public void onShareItemClick(int position)
    {
        // None of these cases returns, so positions 4, 5 and 6 also go on to the share call below.
        switch (position)
        {
            case 4:
                VideoDetailFragment.showReportOptionsFor(fragment);
                break;
            case 5:
                VideoDetailFragment.showShieldOptionsFor(fragment);
                break;
            case 6:
                VideoDetailFragment.showDeleteConfirmFor(fragment);
                break;
        }
        String title = fragment.getString(R.string.moment_share_title);
        String text = VideoDetailFragment.getDetail(fragment).getContentVal();
        // Uses the first image, or an empty path when the list is null or empty.
        String imagePath = VideoDetailFragment.getDetail(fragment).getImageList() != null && VideoDetailFragment.getDetail(fragment).getImageList().size() != 0 ?
                VideoDetailFragment.getDetail(fragment).getImageList().get(0) : "";
        String url = VideoDetailFragment.getDetail(fragment).getShareUrl();
        int shareType = popup.getShareType(position);
        ShareUtils.shareUrl(VideoDetailFragment.getActivity(fragment), url, title, text, imagePath, shareType);
        // Dismissal comes after the share call, so the popup stays open while ShareUtils runs.
        popup.dismiss();
    }

}
