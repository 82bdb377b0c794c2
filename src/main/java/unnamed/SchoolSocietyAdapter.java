/*
 * Fills each list row with a society logo that Glide loads from the bean's logo value, first
 * center-cropped and then given rounded corners whose 5 dp radius is converted to pixels for the
 * current screen.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;

import java.util.List;

public class SchoolSocietyAdapter extends BaseQuickAdapter<SchoolBelongSocietyBean, BaseViewHolder> {
    /**
     * The row layout must contain a view with id iv_society_pic, since convert looks it up for
     * every row.
     */
    public SchoolSocietyAdapter(int layoutResId, @Nullable List<SchoolBelongSocietyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolBelongSocietyBean item) {
        //通过圆角转换，来达到圆角效果
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                // 中心裁剪
                new CenterCrop(),
                // 圆角图片 (圆角弧度)
                new RoundedCorners(ScreenUtils.dp2px(mContext, 5))
        );
        //将图片加载进imageView
        ImageView imageView = helper.getView(R.id.iv_society_pic);
        // Order inside MultiTransformation matters: cropping first lets the corners be rounded on
        // the visible cropped bitmap, whereas rounding first would let the crop cut the rounded
        // corners away.
        Glide.with(mContext).load(item.getLogo()).apply(RequestOptions.bitmapTransform
                (multi)).into(imageView);
    }
}
