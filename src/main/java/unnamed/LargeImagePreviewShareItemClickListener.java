/*
 * Closes the share popup and shares the previewed page through ShareUtils, with all share fields
 * read from the activity that owns the popup.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.LargeImagePreviewActivity;

/**
 * Shares the previewed page (its url, title, text and image) to the picked platform.
 */
public final class LargeImagePreviewShareItemClickListener implements SharePopup.OnShareItemClickListener {
    public final SharePreviewConsumer owner;

    public LargeImagePreviewShareItemClickListener(SharePreviewConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onShareItemClick(int type) {
        LargeImagePreviewActivity activity = owner.activity;
        // The popup is dismissed first but used again below, because it is what maps the tapped
        // item type to a share type.
        LargeImagePreviewActivity.getSharePopup(activity).dismiss();
        // The tapped index goes through getShareType; it is not passed straight on.
        ShareUtils.shareUrl(activity, LargeImagePreviewActivity.getShareUrl(activity), LargeImagePreviewActivity.getPreviewTitle(activity),
                LargeImagePreviewActivity.getContent(activity), LargeImagePreviewActivity.getImageUrl(activity),
                LargeImagePreviewActivity.getSharePopup(activity).getShareType(type));
    }
}
