/*
 * Shares a dynamic feed item after the user picks a target in the share popup: the content, title
 * and image come from the moment or the article depending on the item's major group, then
 * ShareUtils.shareUrl sends them with the item's share url and the popup is closed. The parent
 * listener supplies the host fragment and the popup.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItemClickListener7 implements SharePopup.OnShareItemClickListener {
   public final DynamicItemClickListener2 parent;
   public final PageDynamicBean.Item item;

   @Override
   public final void onShareItemClick(int position) {
      String content;
      // Items whose major group is exactly MOMENT use the moment's text; every other group, null
      // included, is treated as an article.
      if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
         PageDynamicBean.MomentBean mb = this.item.getMoment();
         Intrinsics.checkNotNullExpressionValue(mb, "data.moment");
         content = mb.getContent();
      } else {
         PageDynamicBean.Article article = this.item.getArticle();
         Intrinsics.checkNotNullExpressionValue(article, "data.article");
         content = article.getContent();
      }

      String title;
      if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
         // Moments have no title of their own, so a fixed string resource is used.
         title = this.parent.host.getString(R.string.moment_share_title);
      } else {
         PageDynamicBean.Article it = this.item.getArticle();
         Intrinsics.checkNotNullExpressionValue(it, "data.article");
         title = it.getTitle();
      }

      // Starts empty and stays empty when the chosen item has no image to offer.
      String imgUrl = "";
      if (Intrinsics.areEqual(this.item.getMajorGroup(), "MOMENT")) {
         PageDynamicBean.MomentBean mb = this.item.getMoment();
         Intrinsics.checkNotNullExpressionValue(mb, "data.moment");
         // A moment uses its first image when the list is non-null and non-empty; for example, a
         // list of three urls gives the first of them.
         if (null != mb.getImageList()) {
            PageDynamicBean.MomentBean sizeMoment = this.item.getMoment();
            Intrinsics.checkNotNullExpressionValue(sizeMoment, "data.moment");
            if (sizeMoment.getImageList().size() > 0) {
               PageDynamicBean.MomentBean firstMoment = this.item.getMoment();
               Intrinsics.checkNotNullExpressionValue(firstMoment, "data.moment");
               imgUrl = (String)firstMoment.getImageList().get(0);
            }
         }
         // Throws if the first image entry itself was null.
         Intrinsics.checkNotNullExpressionValue(imgUrl, "if (null != data.moment.\u2026                        }");
      } else {
         PageDynamicBean.Article article = this.item.getArticle();
         Intrinsics.checkNotNullExpressionValue(article, "data.article");
         // An article prefers its poster; only when the poster is null or empty does it fall back
         // to the first image in its list.
         if (TextUtils.isEmpty(article.getPoster())) {
            PageDynamicBean.Article listArticle = this.item.getArticle();
            Intrinsics.checkNotNullExpressionValue(listArticle, "data.article");
            if (listArticle.getImageList() != null) {
               PageDynamicBean.Article sizeArticle = this.item.getArticle();
               Intrinsics.checkNotNullExpressionValue(sizeArticle, "data.article");
               if (sizeArticle.getImageList().size() > 0) {
                  PageDynamicBean.Article firstArticle = this.item.getArticle();
                  Intrinsics.checkNotNullExpressionValue(firstArticle, "data.article");
                  imgUrl = (String)firstArticle.getImageList().get(0);
               }
            }
         } else {
            PageDynamicBean.Article posterArticle = this.item.getArticle();
            Intrinsics.checkNotNullExpressionValue(posterArticle, "data.article");
            imgUrl = posterArticle.getPoster();
         }
         Intrinsics.checkNotNullExpressionValue(imgUrl, "if (TextUtils.isEmpty(da\u2026                        }");
      }

      // The popup maps the tapped position to a share type, which selects the share target.
      int shareType = this.parent.sharePopup.getShareType(position);
      // The activity is obtained from the parent's host fragment through
      // OtherDynamicFragment.getActivity7.
      ShareUtils.shareUrl(OtherDynamicFragment.getActivity7(this.parent.host), this.item.getShareUrl(), title, content, imgUrl, shareType);
      this.parent.sharePopup.dismiss();
   }

   public ShareItemClickListener7(DynamicItemClickListener2 parent, PageDynamicBean.Item item) {
      this.parent = parent;
      this.item = item;
   }
}
