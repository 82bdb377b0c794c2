/*
 * Shares one topic-feed item after a share target is picked in the popup. The method builds
 * content, title and image from either the item's article or its moment, chosen by whether the
 * trend-type value is "article". It then asks the popup which share type the clicked position
 * means, calls the share utility with the item's share URL and closes the popup. The fragment
 * supplies the popup, a string resource and the activity.
 */
package unnamed;

import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicDynamicItemArticleBean;
import com.quasanix.md51schoollife.bean.TopicDynamicItemBean;
import com.quasanix.md51schoollife.bean.TopicDynamicItemMomentBean;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class TopicShareItemListener implements SharePopup.OnShareItemClickListener {
    /**
     * Fragment that owns the share popup and provides the host activity and the moment title
     * resource.
     */
    public final TopicDynamicListFragment holder;
    /**
     * Feed item being shared; it decides which of its article or moment fields are read.
     */
    public final TopicDynamicItemBean bean;

    @Override
    public final void onShareItemClick(int position) {
        TypeBean trendsType = bean.getTrendsType();
        String content = null;
        // A null trend type counts as not "article", so such items take the moment path, and
        // content stays null if that object is missing.
        if (Intrinsics.areEqual(trendsType != null ? trendsType.getValue() : null, "article")) {
            TopicDynamicItemArticleBean article = bean.getArticle();
            if (article != null) {
                content = article.getContent();
            }
        } else {
            TopicDynamicItemMomentBean inspiration = bean.getInspiration();
            if (inspiration != null) {
                content = inspiration.getContent();
            }
        }
        TypeBean trendsType1 = bean.getTrendsType();
        String title = null;
        if (Intrinsics.areEqual(trendsType1 != null ? trendsType1.getValue() : null, "article")) {
            TopicDynamicItemArticleBean article = bean.getArticle();
            if (article != null) {
                title = article.getTitle();
            }
        } else {
            // Moments have no title of their own, so every moment share uses the same localized
            // title.
            title = holder.getString(R.string.moment_share_title);
        }
        String image = null;
        TypeBean trendsType2 = bean.getTrendsType();
        // Articles prefer a non-empty poster, then the first listed image, else an empty string. A
        // poster-less article with images ["a","b"] shares "a".
        if (Intrinsics.areEqual(trendsType2 != null ? trendsType2.getValue() : null, "article")) {
            TopicDynamicItemArticleBean article = bean.getArticle();
            CharSequence poster = article != null ? article.getPoster() : null;
            if (poster == null || poster.length() == 0) {
                TopicDynamicItemArticleBean article1 = bean.getArticle();
                Collection imageList = article1 != null ? article1.getImageList() : null;
                if (imageList == null || imageList.isEmpty()) {
                    image = "";
                } else {
                    TopicDynamicItemArticleBean article2 = bean.getArticle();
                    if (article2 != null) {
                        ArrayList<String> imageList1 = article2.getImageList();
                        if (imageList1 != null) {
                            image = imageList1.get(0);
                        }
                    }
                }
            } else {
                TopicDynamicItemArticleBean article1 = bean.getArticle();
                if (article1 != null) {
                    image = article1.getPoster();
                }
            }
        } else {
            // Moments have no poster and use their first image, or an empty string when the list
            // is missing or empty.
            TopicDynamicItemMomentBean inspiration = bean.getInspiration();
            Collection imageList = inspiration != null ? inspiration.getImageList() : null;
            if (imageList == null || imageList.isEmpty()) {
                image = "";
            } else {
                TopicDynamicItemMomentBean inspiration1 = bean.getInspiration();
                if (inspiration1 != null) {
                    ArrayList<String> imageList1 = inspiration1.getImageList();
                    if (imageList1 != null) {
                        image = imageList1.get(0);
                    }
                }
            }
        }
        // The popup maps the clicked position to a share type, so the position must come from that
        // popup's own item list.
        int shareType = TopicDynamicListFragment.getSharePopup(holder).getShareType(position);
        ShareUtils.shareUrl(TopicDynamicListFragment.getActivityOf(holder), bean.getShareUrl(), title, content, image, shareType);
        // The popup is dismissed only after the share call returns, whichever target was chosen.
        TopicDynamicListFragment.getSharePopup(holder).dismiss();
    }

    public TopicShareItemListener(TopicDynamicListFragment page, TopicDynamicItemBean bean) {
        this.holder = page;
        this.bean = bean;
    }
}
