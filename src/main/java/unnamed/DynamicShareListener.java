/*
 * Handles a tap in the share popup for one dynamic feed item. It picks the description, title and
 * cover image depending on whether the item's major group is "MOMENT" or not, then shares the
 * item's share URL on the platform chosen by the tapped index and closes the popup. The presenter
 * supplies the fragment used for strings and context and the share popup, and the item is fixed at
 * construction.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicShareListener implements SharePopup.OnShareItemClickListener {
    @Override
    public final void onShareItemClick(int index) {

        // Moments share their content; any group other than "MOMENT", not only articles, is read
        // through getArticle.
        String desc;
        if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
            PageDynamicBean.MomentBean momentBean = this.item.getMoment();
            Intrinsics.checkExpressionValueIsNotNull(momentBean, "data.moment");
            desc = momentBean.getContent();
        } else {
            PageDynamicBean.Article articleBean = this.item.getArticle();
            Intrinsics.checkExpressionValueIsNotNull(articleBean, "data.article");
            desc = articleBean.getContent();
        }
        String title;
        // Moments use a fixed title from string resources, while articles use their own title.
        if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
            title = this.presenter.fragment.getString(R.string.moment_share_title);
        } else {
            PageDynamicBean.Article articleBean = this.item.getArticle();
            Intrinsics.checkExpressionValueIsNotNull(articleBean, "data.article");
            title = articleBean.getTitle();
        }
        boolean isMoment = Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT");
        // With this empty default, a moment with a null or empty image list is shared with an
        // empty cover URL rather than null.
        String coverUrl = "";
        if (isMoment) {
            PageDynamicBean.MomentBean momentBean = this.item.getMoment();
            Intrinsics.checkExpressionValueIsNotNull(momentBean, "data.moment");
            // The first image is the cover, e.g. images [a, b] give a; both the null check and the
            // size check guard get(0).
            if (momentBean.getImageList() != null) {
                PageDynamicBean.MomentBean momentBean1 = this.item.getMoment();
                Intrinsics.checkExpressionValueIsNotNull(momentBean1, "data.moment");
                if (momentBean1.getImageList().size() > 0) {
                    PageDynamicBean.MomentBean momentBean2 = this.item.getMoment();
                    Intrinsics.checkExpressionValueIsNotNull(momentBean2, "data.moment");
                    coverUrl = (String)momentBean2.getImageList().get(0);
                }
            }
            // Kotlin's check throws if the chosen cover is null, e.g. when the first list element
            // is null.
            Intrinsics.checkExpressionValueIsNotNull(coverUrl, "if (data.moment.imageLis\u2026                        }");
        } else {
            PageDynamicBean.Article articleBean = this.item.getArticle();
            Intrinsics.checkExpressionValueIsNotNull(articleBean, "data.article");
            // Articles prefer a non-empty poster, then fall back to the first list image, and
            // otherwise keep the empty string.
            if (!TextUtils.isEmpty(articleBean.getPoster())) {
                PageDynamicBean.Article articleBean1 = this.item.getArticle();
                Intrinsics.checkExpressionValueIsNotNull(articleBean1, "data.article");
                coverUrl = articleBean1.getPoster();
            } else {
                PageDynamicBean.Article articleBean1 = this.item.getArticle();
                Intrinsics.checkExpressionValueIsNotNull(articleBean1, "data.article");
                if (articleBean1.getImageList() != null) {
                    PageDynamicBean.Article articleBean2 = this.item.getArticle();
                    Intrinsics.checkExpressionValueIsNotNull(articleBean2, "data.article");
                    if (articleBean2.getImageList().size() > 0) {
                        PageDynamicBean.Article articleBean3 = this.item.getArticle();
                        Intrinsics.checkExpressionValueIsNotNull(articleBean3, "data.article");
                        coverUrl = (String)articleBean3.getImageList().get(0);
                    }
                }
            }
            Intrinsics.checkExpressionValueIsNotNull(coverUrl, "if (TextUtils.isEmpty(da\u2026                        }");
        }
        // The popup turns the tapped position into a share type, so what an index means depends on
        // the popup's item order.
        int shareType = this.presenter.sharePopup.getShareType(index);
        ShareUtils.shareUrl(SocietyDynamicFragment.activityOf(this.presenter.fragment), this.item.getShareUrl(), title, desc, coverUrl, shareType);
        this.presenter.sharePopup.dismiss();
    }

    public DynamicShareListener(DynamicItemClickListener presenter, PageDynamicBean.Item item) {
        this.presenter = presenter;
        this.item = item;
    }

    public final DynamicItemClickListener presenter;
    public final PageDynamicBean.Item item;
}
