/*
 * Binds MainGoodBean items into rows of a quick-adapter list, each showing a rounded cover image,
 * a title, a styled current price and a struck-through original price. The price text is put
 * together from two parts: a small coloured currency sign, followed by the minimum price as
 * formatted by AmountUtil. A null item is tolerated: every field falls back to null and is passed
 * on to Glide and setText.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MainGoodBean;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsAdapter3 extends BaseQuickAdapter<MainGoodBean, BaseViewHolder> {
    public GoodsAdapter3() {
        super(R.layout.item_aspiration_good);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder helper, @Nullable MainGoodBean item) {
        // Center-crops before rounding, so the 4dp corners, converted to pixels for this screen,
        // are cut from the already cropped image. The placeholder is shown while loading.
        Glide.with(mContext).load(item != null ? item.getImageurl() : null)
                .apply(new RequestOptions().
                        transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(mContext, 4))))
                .placeholder(R.drawable.img_placeholder)
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item != null ? item.getGoodName() : null);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString keyItem = new SpannableString("¥");
        // The true argument makes 12 a dip size rather than raw pixels, so the currency sign keeps
        // the same physical size across screen densities.
        keyItem.setSpan(new AbsoluteSizeSpan(12, true), 0, keyItem.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The UnderlineSpan subclass is only used to recolour the currency sign: updateDrawState
        // sets the colour and then turns the underline off, so no line is drawn.
        keyItem.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                ds.setColor(ResUtils.getColor(R.color.color_fe6102));
                ds.setUnderlineText(false);
            }
        }, 0, keyItem.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(keyItem).append(AmountUtil.changeTVsize(item != null ? item.getMinPrice() : null, 10, R.color.color_fe6102));
        helper.setText(R.id.tv_price, builder);
        helper.setText(R.id.tv_old_price, item != null ? item.getOriginalPrice() : null);
        View textView = helper.getView(R.id.tv_old_price);
        TextPaint textPaint = ((TextView) textView).getPaint();
        // setFlags replaces all existing paint flags with strike-through and anti-alias. Because
        // recycled rows reuse this view, setting the flags on every bind keeps each old price
        // struck through.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
