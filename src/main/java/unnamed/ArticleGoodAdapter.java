/*
 * Binds each ArticleGoodBean row of a BaseQuickAdapter list: it loads the item's image with Glide
 * into the image view, fills the title and price text, and registers the delete view so taps on it
 * reach the adapter's child-click listener.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.work.R;

public class ArticleGoodAdapter extends BaseQuickAdapter<ArticleGoodBean,BaseViewHolder> {

    public ArticleGoodAdapter(int layoutResID) {
        super(layoutResID);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleGoodBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // The placeholder fills the view until loading finishes, and dontAnimate turns off Glide's
        // transition.
        Glide.with(mContext).load(item.getImageurl())
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder).dontAnimate())
                .into(imageView);
        helper.setText(R.id.title, item.getGoodName());
        helper.setText(R.id.price, item.getPriceText());
        helper.addOnClickListener(R.id.delete);
    }
}
