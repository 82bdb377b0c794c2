/*
 * Shares a feed item to the platform picked in the share popup. The description, title and image
 * are taken from the item's moment or its article, depending on majorGroup, and passed with the
 * item's share URL to ShareUtils.shareUrl, after which the popup is dismissed. Any majorGroup
 * other than "MOMENT" is treated as an article.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItemClickListener6 implements SharePopup.OnShareItemClickListener {
    public final PageDynamicBean.Item item;
    public final DynamicItemChildClickListener host;

    public ShareItemClickListener6(DynamicItemChildClickListener onShareItemClick, PageDynamicBean.Item item) {
        this.host = onShareItemClick;
        this.item = item;
    }

    @Override
    public final void onShareItemClick(int index) {
        String shareDesc;
        // The description is the content text of the moment or the article.
        if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
            PageDynamicBean.MomentBean moment = this.item.getMoment();
            Intrinsics.checkExpressionValueIsNotNull(moment, "data.moment");
            shareDesc = moment.getContent();
        } else {
            PageDynamicBean.Article article = this.item.getArticle();
            Intrinsics.checkExpressionValueIsNotNull(article, "data.article");
            shareDesc = article.getContent();
        }

        String shareTitle;
        // Moments use a fixed string resource as the title; articles use their own title.
        if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
            shareTitle = this.host.host.getString(R.string.moment_share_title);
        } else {
            PageDynamicBean.Article article = this.item.getArticle();
            Intrinsics.checkExpressionValueIsNotNull(article, "data.article");
            shareTitle = article.getTitle();
        }

        String imageUrl;
        // For a moment, the image is the first in its list, or an empty string when the list is
        // null or empty.
        if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
            if (this.item.getMoment().getImageList() != null && this.item.getMoment().getImageList().size() > 0) {
                imageUrl = (String)this.item.getMoment().getImageList().get(0);
            } else {
                imageUrl = "";
            }

            Intrinsics.checkExpressionValueIsNotNull(imageUrl, "if (null != data.moment.\u2026                        }");
        } else {
            // For an article, a non-empty poster wins; otherwise the first listed image is used,
            // else an empty string.
            if (TextUtils.isEmpty(this.item.getArticle().getPoster())) {
                if (this.item.getArticle().getImageList() != null && this.item.getArticle().getImageList().size() > 0) {
                    imageUrl = (String)this.item.getArticle().getImageList().get(0);
                } else {
                    imageUrl = "";
                }
            } else {
                imageUrl = this.item.getArticle().getPoster();
            }

            Intrinsics.checkExpressionValueIsNotNull(imageUrl, "if (TextUtils.isEmpty(da\u2026                        }");
        }
        // The popup maps the tapped index to the platform code that ShareUtils expects.
        int platform = this.host.popup.getShareType(index);
        Activity activity = DynamicStickyHelper.getActivityOf(this.host.host);
        String shareUrl = this.item.getShareUrl();
        ShareUtils.shareUrl(activity, shareUrl, shareTitle, shareDesc, imageUrl, platform);
        this.host.popup.dismiss();
    }
}
