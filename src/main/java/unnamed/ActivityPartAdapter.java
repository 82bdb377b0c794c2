/*
 * List adapter that fills one join-list row per ActivityPartInfoBean: BaseQuickAdapter inflates
 * the row layout given to the constructor and calls convert for each visible position, which sets
 * the name and phone text and loads the avatar image.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ActivityPartInfoBean;

import java.util.List;

public class ActivityPartAdapter extends BaseQuickAdapter<ActivityPartInfoBean, BaseViewHolder> {
    public ActivityPartAdapter(@Nullable List<ActivityPartInfoBean> list) {
        super(R.layout.item_activity_join_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ActivityPartInfoBean activityPartInfoBean) {
        baseViewHolder.setText(R.id.name, activityPartInfoBean.getUserName());
        baseViewHolder.setText(R.id.tvPhone, activityPartInfoBean.getMobile());
        // The default user icon shows until the avatar loads, or stays if it never does;
        // dontAnimate skips Glide's fade-in.
        Glide.with(this.mContext).load(activityPartInfoBean.getShortCut()).apply(new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user).dontAnimate()).into((ImageView) baseViewHolder.getView(R.id.avatar));
        // Registers the phone field for the adapter's child-click callback, so the adapter's owner
        // handles taps on it.
        baseViewHolder.addOnClickListener(R.id.tvPhone);
    }
}
