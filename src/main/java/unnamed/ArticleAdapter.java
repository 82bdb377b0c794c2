/*
 * Binds article items in a multi-type list, where the item type picks a layout with no image, one
 * image or three images. convert fills the text fields shared by all three layouts, loads the
 * images with Glide and, when the article allows deletion, attaches a long-click listener built
 * around a fresh XPopup builder. The delete callback is set through setDeleteListener and read
 * back through a static accessor, next to static accessors for the adapter context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.quasanix.chat.R;
import com.quasanix.common.bean.ArticleBean;

import java.util.List;

public class ArticleAdapter extends BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder> {

    public DeleteListener deleteListener;

    public ArticleAdapter(List<ArticleBean> data) {
        super(data);
        // Each ArticleBean's item type selects which of these three layouts is inflated for its
        // row.
        addItemType(1, R.layout.item_article_without_pic);
        addItemType(2, R.layout.item_article_with_1pic);
        addItemType(3, R.layout.item_article_with_3pic);
    }

    /**
     * Returns the same mContext as itemContextOf and viewContextOf.
     */
    public static Context contextOf(ArticleAdapter adapter) {
        return adapter.mContext;
    }

    public static DeleteListener deleteListenerOf(ArticleAdapter adapter) {
        return adapter.deleteListener;
    }

    public static Context itemContextOf(ArticleAdapter adapter) {
        return adapter.mContext;
    }

    public static Context viewContextOf(ArticleAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, final ArticleBean item) {
        // Rows are recycled, so the long-click listener is cleared first; otherwise a row that
        // last showed a deletable article would keep its listener when bound to one that is not
        // deletable.
        helper.itemView.setOnLongClickListener(null);
        // A view type other than 1, 2 or 3 falls through the switch and leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 1:
                // setGone shows a view when the flag is true and hides it otherwise, so the top
                // tag appears only for top articles, the category tag only when hasTag is true,
                // and the close icon is always hidden.
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.publisher, item.getSubjectTime())
                        .setText(R.id.comments, item.getCommentText())
                        .setGone(R.id.tag_top, item.isTop())
                        .setGone(R.id.tag_category, item.hasTag())
                        .setText(R.id.tag_category, item.getArticleRailName())
                        .setGone(R.id.iv_close, false);
                // The builder turns off the shadow background, turns on auto-dismiss and watches
                // this row; a new builder is made on every bind, so each listener holds one tied
                // to its current row.
                if (item.isAllowDelete()) {
                    final XPopup.Builder builder = new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .autoDismiss(true)
                            .watchView(helper.itemView);
                    helper.itemView.setOnLongClickListener(new NoPicLongClickListener(this, builder, helper));
                }
                break;
            case 2:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.publisher, item.getSubjectTime())
                        .setText(R.id.comments, item.getCommentText())
                        .setGone(R.id.tag_top, item.isTop())
                        .setGone(R.id.tag_category, item.hasTag())
                        .setText(R.id.tag_category, item.getArticleRailName())
                        .setGone(R.id.iv_close, false);

                // Type 2 needs at least one image URL, since get(0) on an empty list throws.
                ImageView image = helper.getView(R.id.image);

                // The placeholder shows until the image loads, and dontAnimate stops the fade-in
                // that would otherwise play when the image appears.
                Glide.with(mContext)
                        .load(item.getImages().get(0))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_placeholder)
                                .dontAnimate()
                        ).into(image);


                if (item.isAllowDelete()) {
                    final XPopup.Builder builder = new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .autoDismiss(true)
                            .watchView(helper.itemView);
                    helper.itemView.setOnLongClickListener(new OnePicLongClickListener(this, builder, helper));
                }
                break;
            case 3:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.publisher, item.getSubjectTime())
                        .setText(R.id.comments, item.getCommentText())
                        .setGone(R.id.tag_top, item.isTop())
                        .setGone(R.id.tag_category, item.hasTag())
                        .setText(R.id.tag_category, item.getArticleRailName())
                        .setGone(R.id.iv_close, false);
                // Type 3 needs at least three image URLs: indexes 0, 1 and 2 go to image, image2
                // and image3 in that order.
                ImageView iv1 = helper.getView(R.id.image);
                ImageView iv2 = helper.getView(R.id.image2);
                ImageView iv3 = helper.getView(R.id.image3);

                Glide.with(mContext)
                        .load(item.getImages().get(0))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_placeholder)
                                .dontAnimate()
                        ).into(iv1);
                Glide.with(mContext)
                        .load(item.getImages().get(1))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_placeholder)
                                .dontAnimate()
                        ).into(iv2);
                Glide.with(mContext)
                        .load(item.getImages().get(2))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_placeholder)
                                .dontAnimate()
                        ).into(iv3);
                if (item.isAllowDelete()) {
                    final XPopup.Builder builder = new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .autoDismiss(true)
                            .watchView(helper.itemView);
                    helper.itemView.setOnLongClickListener(new ThreePicLongClickListener(this, builder, helper));
                }
                break;
        }
    }

    //删除文章回调接口
    public interface DeleteListener {
        /**
         * Called with the adapter position of the article to delete; this class only stores the
         * listener and never calls it.
         */
        void onDelete(int position);
    }

    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
