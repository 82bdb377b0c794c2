/*
 * Binds each good to a list row: a rounded thumbnail, the good's name, its price text and a buy
 * button whose visibility follows a flag given at construction. Clicks on the buy button are
 * registered with the adapter rather than handled in this class.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.utils.ScreenUtils;

import org.litepal.R;

import top.androidman.SuperButton;

public class ArticleGoodAdapter2 extends BaseQuickAdapter<ArticleGoodBean, BaseViewHolder> {
   /**
    * Read on every bind, so changing it later affects only rows bound after the change.
    */
   public boolean showBuyButton ;

   public ArticleGoodAdapter2(int layoutResId, boolean showBuyButton) {
      super(layoutResId);
      this.showBuyButton=showBuyButton;
   }

   @Override
   public void convert(BaseViewHolder holder, ArticleGoodBean bean) {
      // CenterCrop runs before the 5 dp RoundedCorners, so the corners are cut from the cropped
      // frame; the placeholder shows until the image arrives.
      ImageView iv = (ImageView)holder.getView(R.id.image);
      ((RequestBuilder) Glide.with(mContext).load(bean.getImageurl())
            .apply(new RequestOptions()
            .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(mContext, 5.0F))}))
            .placeholder(com.quasanix.chat.R.drawable.img_placeholder)).into(iv);

      holder.setText(butterknife.R.id.title, bean.getGoodName());
      SuperButton selfSupport = (SuperButton)holder.getView(com.quasanix.md51schoollife.R.id.selfSupport);
      holder.setText(com.quasanix.md51schoollife.R.id.price, bean.getPriceText());
      holder.addOnClickListener(com.quasanix.md51schoollife.R.id.buy);
      holder.setGone(com.quasanix.md51schoollife.R.id.buy,showBuyButton);
   }

}
