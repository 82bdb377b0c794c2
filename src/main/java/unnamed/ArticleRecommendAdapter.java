/*
 * BaseQuickAdapter that binds each ArticleDetailArticleBean into the row layout passed to the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ArticleDetailArticleBean;

/**
 * The recommended articles under an article: title, read and comment counts, cover.
 */
public class ArticleRecommendAdapter extends BaseQuickAdapter<ArticleDetailArticleBean, BaseViewHolder> {

    /**
     * The layout must contain tv_recommend_title, tv_recommend_count and iv_recommend_cover,
     * because convert looks them up.
     */
    public ArticleRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleDetailArticleBean item) {
        helper.setText(R.id.tv_recommend_title, item.getTitle());
        // For example, 120 reads and 8 comments give "120阅读 · 8评论".
        helper.setText(R.id.tv_recommend_count, item.getReadCount() + "阅读 · " + item.getCommentCount() + "评论");
        // Glide loads the image into the cover view, scoped to the adapter's context.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_recommend_cover));
    }
}
