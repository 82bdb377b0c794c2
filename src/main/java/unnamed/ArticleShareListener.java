/*
 * Handles a tap on an item of the article share popup. Indexes 4, 5 and 6 open the report, shield
 * and delete dialogs of the article screen held by the owner. Any other index shares the article
 * link through ShareUtils with the title, content, an image URL and a share type that the popup
 * maps from the index. Nothing happens while the article detail is still null, not even dismissing
 * the popup; otherwise the popup is dismissed after the chosen action.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleShareListener implements SharePopup.OnShareItemClickListener {
    public final ShareClickListener owner;

    public ArticleShareListener(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onShareItemClick(int index) {
        // This early return skips the dismiss at the end, so the popup stays open until the detail
        // exists.
        if (ArticleDetailActivity.getArticleDetail(this.owner.activity) == null) {
            return;
        }
        // Indexes 4 to 6 are menu actions rather than share targets; every other index falls to
        // the share branch.
        switch (index) {
            case 4:
                ArticleDetailActivity.triggerShowReportDialog(this.owner.activity);
                break;
            case 5:
                ArticleDetailActivity.triggerShowShieldDialog(this.owner.activity, 0);
                break;
            case 6:
                ArticleDetailActivity.triggerShowDeleteDialog(this.owner.activity);
                break;
            default:
                // The detail is fetched again before each field read and null-checked each time,
                // so a NullPointerException is thrown if it has become null since the first check.
                ArticleDetailNewBean articleDetail = ArticleDetailActivity.getArticleDetail(this.owner.activity);
                if (articleDetail == null) {
                    Intrinsics.throwNpe();
                }
                String title = articleDetail.getTitle();
                articleDetail = ArticleDetailActivity.getArticleDetail(this.owner.activity);
                if (articleDetail == null) {
                    Intrinsics.throwNpe();
                }
                String content = articleDetail.getContent();
                articleDetail = ArticleDetailActivity.getArticleDetail(this.owner.activity);
                if (articleDetail == null) {
                    Intrinsics.throwNpe();
                }
                CharSequence cover = articleDetail.getCover();
                String imgUrl;
                // without a cover the first image is shared, else no image
                if (cover == null || cover.length() == 0) {
                    articleDetail = ArticleDetailActivity.getArticleDetail(this.owner.activity);
                    if (articleDetail == null) {
                        Intrinsics.throwNpe();
                    }
                    Collection imageList = articleDetail.getImageList();
                    // A null or empty image list gives an empty image URL rather than an error.
                    if (imageList == null || imageList.isEmpty()) {
                        imgUrl = "";
                    } else {
                        articleDetail = ArticleDetailActivity.getArticleDetail(this.owner.activity);
                        if (articleDetail == null) {
                            Intrinsics.throwNpe();
                        }
                        ArrayList<String> images = articleDetail.getImageList();
                        if (images == null) {
                            Intrinsics.throwNpe();
                        }
                        // Example: with an empty cover and images [a, b], imgUrl becomes a.
                        Object firstImage = images.get(0);
                        Intrinsics.checkExpressionValueIsNotNull(firstImage, "mArticleData!!.imageList!![0]");
                        imgUrl = (String) firstImage;
                    }
                } else {
                    // With a non-empty cover, the cover URL is used whatever the image list holds.
                    articleDetail = ArticleDetailActivity.getArticleDetail(this.owner.activity);
                    if (articleDetail == null) {
                        Intrinsics.throwNpe();
                    }
                    imgUrl = articleDetail.getCover();
                }
                articleDetail = ArticleDetailActivity.getArticleDetail(this.owner.activity);
                if (articleDetail == null) {
                    Intrinsics.throwNpe();
                }
                String shareUrl = articleDetail.getShareUrl();
                // The share type comes from the popup for the same index, so the popup's item
                // order decides which type ShareUtils receives.
                int shareType = ArticleDetailActivity.getSharePopup(this.owner.activity).getShareType(index);
                ShareUtils.shareUrl(ArticleDetailActivity.getContext(this.owner.activity), shareUrl, title, content, imgUrl, shareType);
        }
        // The dismiss runs after the dialog branches and after the share branch.
        ArticleDetailActivity.getSharePopup(this.owner.activity).dismiss();
    }
}
