/*
 * Binds purchased campus goods into list rows. Each row shows a rounded image, the title, the
 * purchase price, the stock and the id, plus a check icon. Full binds go through convert. A
 * payloaded bind takes the onBindViewHolder path, which redraws only the check icon and leaves the
 * rest of the row as it was.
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
import com.quasanix.md51schoollife.bean.CampusGoodsPurchased;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GoodsPurchaseAdapter extends BaseQuickAdapter<CampusGoodsPurchased, BaseViewHolder> {
   @Override
   public void convert(@NotNull BaseViewHolder helper, @NotNull CampusGoodsPurchased item) {
      Intrinsics.checkParameterIsNotNull(helper, "helper");
      Intrinsics.checkParameterIsNotNull(item, "item");
      ImageView view = (ImageView)helper.getView(2131362600);
      // The image is center-cropped first, then passed through BorderRoundTransformation with a
      // 3dp radius, a 1dp border and a light border color. The same placeholder drawable serves
      // both while loading and on error, and dontAnimate skips the fade-in.
      RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.mContext).load(item.getImgUrl()).apply((RequestOptions)(new RequestOptions()).transform(new Transformation[]{(Transformation)(new CenterCrop()), (Transformation)(new BorderRoundTransformation(this.mContext, ScreenUtils.dp2px(this.mContext, 3.0F), 1, ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1), ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3), 1111))})).placeholder(com.quasanix.chat.R.drawable.img_placeholder)).error(com.quasanix.chat.R.drawable.img_placeholder)).dontAnimate();
      // A row layout without the image view throws a NullPointerException here, before any text is
      // set.
      if (view == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      builder.into(view);
      helper.setText(2131364339, item.getGoodTitle());
      // The label prefix is joined directly with the number, so a null price prints as the text
      // "null".
      helper.setText(2131364460, "\u8fdb\u8d27\u4ef7:" + item.getEnterPrice());
      helper.setText(2131364357, "\u53ef\u552e\u5e93\u5b58:" + item.getStock());
      helper.setText(R.id.goods_id, "id:" + item.getId());
      // The same ternary appears in the partial-update path below, and the two must stay in step
      // or a full rebind and a payload update would draw different icons.
      helper.setImageResource(R.id.iv_check, item.getCheck() ? R.drawable.icon_chat_default_checked : R.drawable.icon_unsel);
   }

   @Override
   public void onBindViewHolder(@NotNull BaseViewHolder helper, int i, @NotNull List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(helper, "helper");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      // With no payload, the base class runs a full bind, which ends in convert. Any payload at
      // all, whatever it holds, only refreshes the check icon. A caller toggling the check should
      // notify the change with a payload to avoid reloading the image.
      if (payloads.isEmpty()) {
         super.onBindViewHolder(helper, i, payloads);
      } else {
         // partial update: only the check state changed
         helper.setImageResource(R.id.iv_check, ((CampusGoodsPurchased)getData().get(i)).getCheck() ? R.drawable.icon_chat_default_checked : R.drawable.icon_unsel);
      }

   }

   /**
    * Every row inflates item_goods_purchase; the adapter has no other view types.
    */
   public GoodsPurchaseAdapter() {
      super(R.layout.item_goods_purchase);
   }
}
