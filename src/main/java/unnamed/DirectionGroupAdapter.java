/*
 * Shows each DirectionGroupBean as a row with a circular school logo and the school name, reusing
 * the item_aspiration_campus_org layout.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.DirectionGroupBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DirectionGroupAdapter extends BaseQuickAdapter<DirectionGroupBean,BaseViewHolder> {
    public DirectionGroupAdapter(@Nullable List<DirectionGroupBean> data) {
        super(R.layout.item_aspiration_campus_org, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DirectionGroupBean item) {
        CircleImageView imageView = helper.getView(R.id.iv_university_icon);
        // Glide loads the logo asynchronously from the item's logo value. It shows
        // icon_default_user until the image arrives, then sets the image without a transition
        // animation.
        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into(imageView);
        helper.setText(R.id.tv_university_name, item.getSchoolName());
    }
}
