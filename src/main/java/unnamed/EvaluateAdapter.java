/*
 * Binds each evaluation item into a list row: the user's avatar, name, creation time and score,
 * using the row layout passed to the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.EvaluateBean;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean.ItemsBean, BaseViewHolder> {
    public EvaluateAdapter(int layoutResId, @Nullable List<EvaluateBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, EvaluateBean.ItemsBean itemsBean) {
        // Animation is turned off and the avatar is cropped to a circle before Glide loads it into
        // the head image view.
        RequestOptions dontAnimate = new RequestOptions().dontAnimate();
        Glide.with(this.mContext).load(itemsBean.getUserImgUrl()).apply(dontAnimate.transform(new CircleCrop())).into((ImageView) baseViewHolder.getView(R.id.iv_head_image));
        baseViewHolder.setText(R.id.tv_user_name, itemsBean.getUserName());
        baseViewHolder.setText(R.id.tv_time, itemsBean.getCreateTime());
        RatingBar ratingBar = (RatingBar) baseViewHolder.getView(R.id.rating);
        ratingBar.setRating(itemsBean.getScore());
        // Indicator mode makes the bar display-only, so touching the row cannot change the shown
        // score.
        ratingBar.setIsIndicator(true);
    }
}
