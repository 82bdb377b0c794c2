/*
 * Handles a tap on a share row of the web fragment's popup. It maps the row to a share type,
 * shares the page's URL, title, content and image through ShareUtils, then closes the popup.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.WebFragment;

//分享回调接口
public class WebFragmentShareClickListener implements SharePopup.OnShareItemClickListener {

    public final WebFragment fragment;
    public final SharePopup popup;

    public WebFragmentShareClickListener(WebFragment outer, SharePopup sharePopup) {
        fragment = outer;
        popup = sharePopup;
    }

    @Override
    public void onShareItemClick(int position) {
        // The popup owns the mapping from row position to share type.
        int shareType = popup.getShareType(position);
        ShareUtils.shareUrl(fragment.getActivity(), WebFragment.getShareUrl(fragment),
                WebFragment.getTitle(fragment), WebFragment.getContent(fragment),
                WebFragment.getShareImage(fragment), shareType);
        // The popup closes after the share call, whichever channel was chosen.
        popup.dismiss();
    }
}
