/*
 * Binds exam guide entries into rows with a rounded, center-cropped image, a title, a view count
 * line and a creation time. Every field read checks for a null bean first.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MainExaminationGuideBean;
import com.quasanix.common.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainExaminationGuideAdapter extends BaseQuickAdapter<MainExaminationGuideBean, BaseViewHolder> {
   public MainExaminationGuideAdapter() {
      super(R.layout.item_aspiration_examination_guide);
   }

   @Override
   public void convert(@NotNull BaseViewHolder helper, @Nullable MainExaminationGuideBean bean) {
      Intrinsics.checkParameterIsNotNull(helper, "helper");
      // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
      // image; 4dp is converted to pixels for the current screen, and the placeholder shows while
      // the image loads.
      Glide.with(this.mContext).load(bean != null?bean.getImages():null).apply((new RequestOptions()).transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(this.mContext, (float)4))})).placeholder(R.drawable.img_placeholder).into((ImageView)helper.getView(R.id.iv_image));
      helper.setText(R.id.tv_title, bean != null?bean.getTheme():null);
      StringBuilder builder = new StringBuilder();
      Integer views;
      if(bean != null) {
         views = Integer.valueOf(bean.getViews());
      } else {
         views = null;
      }

      // With a null bean, views stays null and StringBuilder appends "null", giving "null人看过";
      // with 120 views the line reads "120人看过".
      builder = builder.append(views).append("人看过");
      helper.setText(R.id.tv_look, builder.toString());
      helper.setText(R.id.tv_time, bean != null?bean.getCreateTime():null);
   }
}
