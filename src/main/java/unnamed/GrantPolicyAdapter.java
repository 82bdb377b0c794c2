/*
 * Binds grant policy beans into item_aspiration_grant_policy rows: a picture, then theme, award
 * and a date range as text.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MainGrantPolicyBean;
import com.quasanix.common.utils.ScreenUtils;

/**
 * 奖助政策卡片：图片、主题、奖励和起止日期。
 */
public final class GrantPolicyAdapter extends BaseQuickAdapter<MainGrantPolicyBean, BaseViewHolder> {
    public GrantPolicyAdapter() {
        super(R.layout.item_aspiration_grant_policy);
    }

    @Override
    public void convert(BaseViewHolder helper, MainGrantPolicyBean item) {
        // CenterCrop runs before RoundedCorners, so the 4dp corners, converted to pixels for this
        // screen, round the cropped image; the placeholder shows until it loads.
        Glide.with(mContext).load(item.getImages())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(mContext, 4))))
                .placeholder(R.drawable.img_placeholder)
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getTheme());
        helper.setText(R.id.tv_award, item.getAward());
        // Start and end are joined with a hyphen; string concatenation prints null for a missing
        // value.
        helper.setText(R.id.tv_time, item.getStartDate() + "-" + item.getEndDate());
    }
}
