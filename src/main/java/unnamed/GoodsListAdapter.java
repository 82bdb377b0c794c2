/*
 * List adapter for goods rows. A full bind loads the product image with a center crop and a
 * rounded border, then sets the title, purchase price, available stock and a check icon. A bind
 * that carries payloads refreshes only the check icon from the item's check flag, so selection
 * changes can be notified with any payload without reloading the image.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.GoodsManageBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GoodsListAdapter extends BaseQuickAdapter<GoodsManageBean, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GoodsManageBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Views are looked up by raw resource IDs, which have to belong to the item_goods_render
        // layout passed to the constructor.
        ImageView imageView = (ImageView)helper.getView(2131362600);
        // The center crop runs before the rounded border, so the border is drawn on the cropped
        // image; the radius is 3 dp converted to pixels, the placeholder also serves as the error
        // image, and animation is off.
        RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.mContext).load(item.getGoodImage()).apply((new RequestOptions()).transform(new Transformation[]{(Transformation)(new CenterCrop()), (Transformation)(new BorderRoundTransformation(this.mContext, ScreenUtils.dp2px(this.mContext, 3.0F), 1, ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1), ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3), 1111))})).placeholder(com.quasanix.chat.R.drawable.img_placeholder)).error(com.quasanix.chat.R.drawable.img_placeholder)).dontAnimate();
        // The null check runs after the request is built, so a missing image view throws before
        // into is reached.
        if (imageView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        builder.into(imageView);
        helper.setText(2131364339, item.getGoodTitle());
        // The price and stock values are prefixed with their labels by plain string concatenation.
        helper.setText(2131364460, "进货价:" + item.getEnterPrice());
        helper.setText(2131364357, "可售库存:" + item.getStock());
        helper.setImageResource(R.id.iv_check, item.getCheck() ? R.drawable.icon_chat_default_checked : R.drawable.icon_unsel);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder helper, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // An empty payload list means a full bind through convert; any non-empty list, whatever it
        // contains, only updates the check icon.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads);
        } else {
            Object playloadValue = this.getData().get(position);
            helper.setImageResource(R.id.iv_check, ((GoodsManageBean)playloadValue).getCheck() ? R.drawable.icon_chat_default_checked : R.drawable.icon_unsel);
        }
    }

    public GoodsListAdapter() {
        super( R.layout.item_goods_render);
    }
}
