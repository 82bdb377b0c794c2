/*
 * Builds a share request from one home-feed item when the user picks a target in the share popup,
 * then closes the popup. The item's type string decides where the title, text and image come from.
 * A moment gives a string-resource title, its own text and its first image. An article or a good
 * gives the article bean's title, text and cover. The three values come from three separate passes
 * over the same type. The clicked index is then turned into a share type, and everything goes to
 * ShareUtils.shareUrl together with the trend's share URL.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendShareItemListener implements SharePopup.OnShareItemClickListener {

    /**
     * The handler that owns the popup. It supplies the fragment, used for the string resource and
     * the activity, and the popup that is queried and then dismissed.
     */
    public final ChildClickHandler listener;
    /**
     * The feed item being shared. Its getters are called at click time, so the current type and
     * trends are what get shared.
     */
    public final RecommendHomeBeans data;

    public RecommendShareItemListener(ChildClickHandler handler, RecommendHomeBeans recommendHomeBeans) {
        this.listener = handler;
        this.data = recommendHomeBeans;
    }

    @Override // com.quasanix.common.views.SharePopup.OnShareItemClickListener
    public final void onShareItemClick(int i) {
        String title;
        String contentVal;
        String imageUrl;
        // First pass, the title. A null type, or any string other than MOMENT, ARTICLE or GOOD,
        // gives an empty title.
        String type = this.data.getType();
        if (type != null) {
            // Each hashCode case is confirmed with equals. A different string that shares the hash
            // fails equals and gets an empty value, like an unknown type.
            switch (type.hashCode()) {
                case -2015201792:
                    if (type.equals("MOMENT")) {
                        // A moment's title is a fixed string resource of the fragment, not text
                        // taken from the item. getString needs the fragment to be attached to a
                        // context.
                        title = this.listener.fragment.getString(R.string.moment_share_title);
                        break;
                    }
                    title = "";
                    break;
                case -14395178:
                    if (type.equals("ARTICLE")) {
                        RecommendHomeBeans.Trends trends = this.data.getTrends();
                        // This throws if the item has no trends, which aborts the whole share
                        // before the popup is dismissed.
                        Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                        RecommendHomeBeans.ArticleBean articleBO = trends.getArticleBO();
                        Intrinsics.checkExpressionValueIsNotNull(articleBO, "data.trends.articleBO");
                        title = articleBO.getTitle();
                        break;
                    }
                    title = "";
                    break;
                case 2193597:
                    if (type.equals("GOOD")) {
                        // A good is read through the article bean, using the same fields as an
                        // article.
                        RecommendHomeBeans.Trends trends2 = this.data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends2, "data.trends");
                        RecommendHomeBeans.ArticleBean articleBO2 = trends2.getArticleBO();
                        Intrinsics.checkExpressionValueIsNotNull(articleBO2, "data.trends.articleBO");
                        title = articleBO2.getTitle();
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
        // Second pass, the share text. It is again empty for a null or unmatched type.
        String type2 = this.data.getType();
        if (type2 != null) {
            switch (type2.hashCode()) {
                case -2015201792:
                    if (type2.equals("MOMENT")) {
                        // A moment takes its text from the moment bean, while an article and a
                        // good both take it from the article bean.
                        RecommendHomeBeans.Trends trends3 = this.data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends3, "data.trends");
                        RecommendHomeBeans.MomentBean momentBO = trends3.getMomentBO();
                        Intrinsics.checkExpressionValueIsNotNull(momentBO, "data.trends.momentBO");
                        contentVal = momentBO.getContentVal();
                        break;
                    }
                    contentVal = "";
                    break;
                case -14395178:
                    if (type2.equals("ARTICLE")) {
                        RecommendHomeBeans.Trends trends4 = this.data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends4, "data.trends");
                        RecommendHomeBeans.ArticleBean articleBO3 = trends4.getArticleBO();
                        Intrinsics.checkExpressionValueIsNotNull(articleBO3, "data.trends.articleBO");
                        contentVal = articleBO3.getContentVal();
                        break;
                    }
                    contentVal = "";
                    break;
                case 2193597:
                    if (type2.equals("GOOD")) {
                        RecommendHomeBeans.Trends trends5 = this.data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends5, "data.trends");
                        RecommendHomeBeans.ArticleBean articleBO4 = trends5.getArticleBO();
                        Intrinsics.checkExpressionValueIsNotNull(articleBO4, "data.trends.articleBO");
                        contentVal = articleBO4.getContentVal();
                        break;
                    }
                    contentVal = "";
                    break;
                default:
                    contentVal = "";
                    break;
            }
        } else {
            contentVal = "";
        }
        // Third pass, the image URL.
        String type3 = this.data.getType();
        if (type3 != null) {
            switch (type3.hashCode()) {
                case -2015201792:
                    if (type3.equals("MOMENT")) {
                        RecommendHomeBeans.Trends trends6 = this.data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends6, "data.trends");
                        RecommendHomeBeans.MomentBean momentBO2 = trends6.getMomentBO();
                        Intrinsics.checkExpressionValueIsNotNull(momentBO2, "data.trends.momentBO");
                        // A moment's image is the first entry of its image list. For example,
                        // images [a, b] give a. A null or empty list skips the inner break and
                        // falls through to the empty URL below.
                        if (momentBO2.getImages() != null) {
                            RecommendHomeBeans.Trends trends7 = this.data.getTrends();
                            Intrinsics.checkExpressionValueIsNotNull(trends7, "data.trends");
                            RecommendHomeBeans.MomentBean momentBO3 = trends7.getMomentBO();
                            Intrinsics.checkExpressionValueIsNotNull(momentBO3, "data.trends.momentBO");
                            if (momentBO3.getImages().size() > 0) {
                                RecommendHomeBeans.Trends trends8 = this.data.getTrends();
                                Intrinsics.checkExpressionValueIsNotNull(trends8, "data.trends");
                                RecommendHomeBeans.MomentBean momentBO4 = trends8.getMomentBO();
                                Intrinsics.checkExpressionValueIsNotNull(momentBO4, "data.trends.momentBO");
                                imageUrl = (String) momentBO4.getImages().get(0);
                                break;
                            }
                        }
                    }
                    // Reached both by a non-moment string that shares the hash and by a moment
                    // without images.
                    imageUrl = "";
                    break;
                case -14395178:
                    if (type3.equals("ARTICLE")) {
                        RecommendHomeBeans.Trends trends9 = this.data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends9, "data.trends");
                        RecommendHomeBeans.ArticleBean articleBO5 = trends9.getArticleBO();
                        Intrinsics.checkExpressionValueIsNotNull(articleBO5, "data.trends.articleBO");
                        // An article and a good both use the article bean's cover as the image.
                        imageUrl = articleBO5.getCover();
                        break;
                    }
                    imageUrl = "";
                    break;
                case 2193597:
                    if (type3.equals("GOOD")) {
                        RecommendHomeBeans.Trends trends10 = this.data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends10, "data.trends");
                        RecommendHomeBeans.ArticleBean articleBO6 = trends10.getArticleBO();
                        Intrinsics.checkExpressionValueIsNotNull(articleBO6, "data.trends.articleBO");
                        imageUrl = articleBO6.getCover();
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
        // Converts the clicked index into the share type that ShareUtils expects.
        int shareType = this.listener.sharePopup.getShareType(i);
        Activity activity = RecommendFragment.activityOf(this.listener.fragment);
        // Unlike the three passes, this check runs for every item, so an item without trends
        // cannot be shared even when its type is null.
        RecommendHomeBeans.Trends trends11 = this.data.getTrends();
        Intrinsics.checkExpressionValueIsNotNull(trends11, "data.trends");
        ShareUtils.shareUrl(activity, trends11.getShareUrl(), title, contentVal, imageUrl, shareType);
        // The popup is dismissed only after shareUrl returns, so an exception above leaves it
        // open.
        this.listener.sharePopup.dismiss();
    }
}
