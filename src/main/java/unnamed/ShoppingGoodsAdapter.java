/*
 * Binds SchoolGoodsItem cards to a layout chosen by the caller, which must contain iv_goods,
 * tv_goods_name, tv_price and tv_old_price. Glide loads the picture, AmountUtil formats both
 * prices, and the original price is drawn struck through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolGoodsItem;

import java.util.List;

/**
 * Goods cards of the mall tabs and the goods search: picture, title, price and the struck-through
 * original price when there is one.
 */
public class ShoppingGoodsAdapter extends BaseQuickAdapter<SchoolGoodsItem, BaseViewHolder> {
    public final Context context;

    public ShoppingGoodsAdapter(Context context, int layoutResId, List<SchoolGoodsItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolGoodsItem item) {
        Glide.with(context).load(item.getImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder))
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getGoodTitle());
        // The present price goes through getAmountWithMark first, and that result is then passed
        // through changeTVsize before it is set as the text.
        helper.setText(R.id.tv_price, AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(item.getPresentPrice())));
        TextView oldPrice = helper.getView(R.id.tv_old_price);
        // The original price row shows only when getOriginalPrice is non-empty; TextUtils.isEmpty
        // treats null as empty too.
        helper.setGone(R.id.tv_old_price, !TextUtils.isEmpty(item.getOriginalPrice()));
        // The text and the strike flag are applied whether or not the row is shown, so a recycled
        // holder shows the current item's value once visible.
        oldPrice.setText(AmountUtil.getAmountWithMark(item.getOriginalPrice()));
        // OR-ing the flag in keeps the paint's other flags and has no effect when the flag is
        // already set.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
