/*
 * Binds articles to one of three list-row layouts chosen by each ArticleBean's item type: 1 for no
 * picture, 2 for one picture and 3 for three pictures. Every row fills the same title, time,
 * comment and tag fields. Rows with pictures also load their images with Glide. When an article
 * may be deleted, the row gets a long-click listener that opens an XPopup anchored on the row. The
 * listener classes reach the caller's delete callback through the static getDeleteListener
 * accessor.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.bean.ArticleBean;
import com.quasanix.work.R;

import java.util.List;

/**
 * description：文章多布局适配器
 */
public class ArticleMultiItemAdapter extends BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder> {

    /**
     * Callback the long-click listeners use to report a delete request by adapter position; it
     * stays null until setDeleteListener is called.
     */
    public ArticleDeleteListener deleteListener;

    /**
     * Registers each item type with its layout, so an ArticleBean whose item type is not 1, 2 or 3
     * has no layout mapped to it.
     */
    public ArticleMultiItemAdapter(List<ArticleBean> data) {
        super(data);
        addItemType(1, R.layout.item_article_without_pic);
        addItemType(2, R.layout.item_article_with_1pic);
        addItemType(3, R.layout.item_article_with_3pic);
    }

    /**
     * All three cases bind the same text fields; setGone(id, flag) shows the view when the flag is
     * true and hides it otherwise. The top tag follows isTop, the category tag follows hasTag, and
     * iv_close is always hidden.
     */
    @Override
    public void convert(BaseViewHolder helper, ArticleBean item) {
        // A recycled row drops the previous article's long-click; only deletable articles set one.
        helper.itemView.setOnLongClickListener(null);
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.publisher, item.getSubjectTime())
                        .setText(R.id.comments, item.getCommentText())
                        .setGone(R.id.tag_top, item.isTop())
                        .setGone(R.id.tag_category,item.hasTag())
                        .setText(R.id.tag_category,item.getArticleRailName())
                        .setGone(R.id.iv_close, false);
                // The builder uses watchView on the row so the popup appears where the row was
                // touched; autoDismiss closes it after a choice is made.
                if (item.isAllowDelete()) {
                    final XPopup.Builder builder = new XPopup.Builder(mContext).hasShadowBg(false).autoDismiss(true).watchView(helper.itemView);
                    helper.itemView.setOnLongClickListener(new ArticleLongClickListener(this, builder, helper));
                }
                break;
            case 2:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.publisher, item.getSubjectTime())
                        .setText(R.id.comments, item.getCommentText())
                        .setGone(R.id.tag_top, item.isTop())
                        .setGone(R.id.tag_category,item.hasTag())
                        .setText(R.id.tag_category,item.getArticleRailName())
                        .setGone(R.id.iv_close, false);
                // Type 2 reads image index 0, so the article must carry at least one image or get
                // throws.
                ImageView image1 = helper.getView(R.id.image);
                Glide.with(mContext).load(item.getImages().get(0)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder)).into(image1);
                if (item.isAllowDelete()){
                    final XPopup.Builder builder = new XPopup.Builder(mContext).hasShadowBg(false).autoDismiss(true).watchView(helper.itemView);
                    // Each layout has its own listener class, but all three receive the same
                    // adapter, builder and holder.
                    helper.itemView.setOnLongClickListener(new ArticleSingleImageDeleteLongClickListener(this, builder, helper));
                }
                break;
            case 3:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.publisher, item.getSubjectTime())
                        .setText(R.id.comments, item.getCommentText())
                        .setGone(R.id.tag_top, item.isTop())
                        .setGone(R.id.tag_category,item.hasTag())
                        .setText(R.id.tag_category,item.getArticleRailName())
                        .setGone(R.id.iv_close, false);
                // Type 3 reads image indices 0, 1 and 2, so the article needs at least three
                // images.
                ImageView image = helper.getView(R.id.image);
                ImageView image2 = helper.getView(R.id.image2);
                ImageView image3 = helper.getView(R.id.image3);
                Glide.with(mContext).load(item.getImages().get(0)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder)).into(image);
                Glide.with(mContext).load(item.getImages().get(1)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder)).into(image2);
                Glide.with(mContext).load(item.getImages().get(2)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder)).into(image3);
                if (item.isAllowDelete()) {
                    final XPopup.Builder builder = new XPopup.Builder(mContext).hasShadowBg(false).autoDismiss(true).watchView(helper.itemView);
                    helper.itemView.setOnLongClickListener(new ArticleDeleteLongClickListener(this, builder, helper));
                }
                break;
        }
    }

    public void setDeleteListener(ArticleDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface ArticleDeleteListener{
        void onDelete(int position);
    }

    /**
     * Static accessor that gives the long-click listener classes the current callback, which may
     * be null.
     */
    public static ArticleDeleteListener getDeleteListener(ArticleMultiItemAdapter adapter) {
        return adapter.deleteListener;
    }
}
