/*
 * Shares a recommended feed item when the user taps a target in the share popup of a
 * RecommendChildClickListener. Title, content and cover image are each chosen by switching on the
 * item's type. ARTICLE and GOOD read the article part of the trends, MOMENT reads the moment part,
 * and any other or null type yields empty strings. The three values, the item's share URL and the
 * chosen share type go to ShareUtils, and the popup is closed last.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

public final class RecommendShareListener implements SharePopup.OnShareItemClickListener {
    public final RecommendChildClickListener owner;
    public final RecommendHomeBeans recommendBean;
    public RecommendShareListener(RecommendChildClickListener owner, RecommendHomeBeans recommendBean) {
        this.owner = owner;
        this.recommendBean = recommendBean;
    }

    @Override
    public final void onShareItemClick(int it) {
        String title;
        String type = recommendBean.getType();
        if (type != null) {
            // Branches on the hash code and confirms with equals, so only the exact strings
            // ARTICLE, GOOD and MOMENT select a source; another string with a matching hash gets
            // an empty title.
            switch (type.hashCode()) {
                case -14395178:
                    if (type.equals("ARTICLE")) {
                        title = recommendBean.getTrends().getArticleBO().getTitle();
                        break;
                    }
                    title = "";
                    break;
                case 2193597:
                    if (type.equals("GOOD")) {
                        title = recommendBean.getTrends().getArticleBO().getTitle();
                        break;
                    }
                    title = "";
                    break;
                case -2015201792:
                    if (type.equals("MOMENT")) {
                        // For MOMENT the title comes from the host's string resource, not from the
                        // item.
                        title = owner.host.getString(R.string.moment_share_title);
                        break;
                    }
                    title = "";
                    break;
                default:
                    title = "";
                    break;
            }
        } else {
            title = "";
        }

        String content;
        // The type is read again for each value, so all three switches agree only while getType
        // keeps returning the same string.
        String titleType = recommendBean.getType();
        if (titleType != null) {
            switch (titleType.hashCode()) {
                case -14395178:
                    if (titleType.equals("ARTICLE")) {
                        content = recommendBean.getTrends().getArticleBO().getContentVal();
                        break;
                    }
                    content = "";
                    break;
                case 2193597:
                    if (titleType.equals("GOOD")) {
                        content = recommendBean.getTrends().getArticleBO().getContentVal();
                        break;
                    }
                    content = "";
                    break;
                case -2015201792:
                    if (titleType.equals("MOMENT")) {
                        content = recommendBean.getTrends().getMomentBO().getContentVal();
                        break;
                    }
                    content = "";
                    break;
                default:
                    content = "";
                    break;
            }
        } else {
            content = "";
        }

        String imageUrl;
        String contentType = recommendBean.getType();
        if (contentType != null) {
            switch (contentType.hashCode()) {
                case -14395178:
                    if (contentType.equals("ARTICLE")) {
                        imageUrl = recommendBean.getTrends().getArticleBO().getCover();
                        break;
                    }
                    imageUrl = "";
                    break;
                case 2193597:
                    if (contentType.equals("GOOD")) {
                        imageUrl = recommendBean.getTrends().getArticleBO().getCover();
                        break;
                    }
                    imageUrl = "";
                    break;
                case -2015201792:
                    if (contentType.equals("MOMENT")) {
                        // A moment's cover is its first image, or empty when it has none; images
                        // [a, b] give a.
                        imageUrl = recommendBean.getTrends().getMomentBO().getImages().size() > 0
                                ? recommendBean.getTrends().getMomentBO()
                                .getImages().get(0)
                                : "";
                        break;
                    }
                    imageUrl = "";
                    break;
                default:
                    imageUrl = "";
                    break;
            }
        } else {
            imageUrl = "";
        }

        // Share type and host activity are resolved before the popup is dismissed, and dismissal
        // waits until the share call has returned.
        int shareType = owner.sharePopup.getShareType(it);
        Activity activity = RecommendFragment2.getHostActivity(owner.host);
        ShareUtils.shareUrl(
                activity,
                recommendBean.getTrends().getShareUrl(),
                title,
                content,
                imageUrl,
                shareType);
        owner.sharePopup.dismiss();
    }

}
