/*
 * Binds each order goods item to an item_store_order row: a rounded, center-cropped Glide image,
 * the name, the quantity, the state text, the category and a styled amount-paid line. The paid
 * line joins three parts: a 14dp dark label, a 10dp orange currency sign, and the amount formatted
 * by AmountUtil.changeTVsize. When the goods object is null, each lookup gives null text or a null
 * image source instead of reading its fields.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.BaseApplication;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrderState;
import com.quasanix.md51schoollife.bean.StoreOrderGoods;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreOrderGoodsAdapter extends BaseQuickAdapter<StoreOrderGoods, BaseViewHolder> {
    public StoreOrderGoodsAdapter() {
        super(R.layout.item_store_order);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable StoreOrderGoods storeOrderGoods) {
        //商品图片
        ImageView imageView = baseViewHolder != null ? baseViewHolder.getView(R.id.iv_goods) : null;
        // CenterCrop runs before the rounded border, so the corners are cut on the cropped image.
        // One placeholder serves both while loading and on error, and dontAnimate shows the result
        // without a transition.
        Glide.with(mContext)
                .load(storeOrderGoods != null ? storeOrderGoods.getImage() : null)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new BorderRoundTransformation(mContext, ScreenUtils.dp2px(mContext, 3.0F),
                                        1,
                                        ResUtils.getDimen(R.dimen.dp1),
                                        ResUtils.getColor(R.color.color_f3f3f3),
                                        1111)))
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)
                .dontAnimate()
                .into(imageView);

        //商品名字
        baseViewHolder.setText(R.id.tv_goods_name, storeOrderGoods != null ? storeOrderGoods.getGoodName() : null);

        //商品数字
        baseViewHolder.setText(R.id.tv_num, "X" + (storeOrderGoods != null ? storeOrderGoods.getBuyNumber() : null));

        //订单状态
        OrderState state = storeOrderGoods != null ? storeOrderGoods.getState() : null;
        // The state text is null when the goods object is missing and also when it has no state.
        baseViewHolder.setText(R.id.tv_state, state != null ? state.getText() : null);

        //商品类型
        baseViewHolder.setText(R.id.tv_category, storeOrderGoods != null ? storeOrderGoods.getCategoryName() : null);

        //实付款
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spanTitle = new SpannableString("实付款");
        // UnderlineSpan serves only as a hook into updateDrawState to recolor the text; the
        // underline itself is switched off.
        spanTitle.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_333333));
                ds.setUnderlineText(false);
            }
        }, 0, spanTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 14 a dip size rather than pixels.
        spanTitle.setSpan(new AbsoluteSizeSpan(14, true), 0, spanTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanCurrency = new SpannableString("¥");
        // The currency sign is 10dp, the same size passed to changeTVsize for the amount.
        spanCurrency.setSpan(new AbsoluteSizeSpan(10, true), 0, spanCurrency.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanCurrency.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_fe6102));
                ds.setUnderlineText(false);
            }

        }, 0, spanCurrency.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The parts are appended in order: label, currency sign, amount. EXCLUSIVE_EXCLUSIVE spans
        // do not spread onto text appended after them.
        builder.append(spanTitle).append(spanCurrency)
                .append(AmountUtil.changeTVsize(storeOrderGoods != null ? storeOrderGoods.getPayMoney(): null, 10, R.color.color_fe6102));

        baseViewHolder.setText(R.id.tv_pay,builder);

    }
}
