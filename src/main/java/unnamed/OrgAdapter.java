/*
 * Recycler adapter that fills one card per recommended organization with a circle-cropped logo,
 * the name, the school and campus, and a follow badge. On each bind a FollowOrgClickListener with
 * the current item goes on the follow area, and a RefreshOrgClickListener with the holder and item
 * goes on the card. The static getContext hands the adapter's context to other classes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;

public class OrgAdapter extends BaseQuickAdapter<RecommendHomeBeans.RecommonOrg, BaseViewHolder> {


    /**
     * Public RxManager created together with the adapter.
     */
    public RxManager mRxManager = new RxManager();

    public OrgAdapter(@Nullable List<RecommendHomeBeans.RecommonOrg> data) {
        super(R.layout.item_banner_org, data);
    }

    // Exposes the adapter's context to the click listeners
    public static Context getContext(OrgAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendHomeBeans.RecommonOrg item) {
        // Only the card at adapter position 0 shows the ll_left view; every other card hides it.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.ll_left).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_left).setVisibility(View.GONE);
        }
        // Loads through the application context, so the image request is not tied to the
        // activity's lifecycle.
        Glide.with(mContext.getApplicationContext()).load(item.getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_class, item.getOrgName());
        // When a campus name is present it is appended straight after the school name, with no
        // separator.
        if (StringUtils.isEmpty(item.getCampusName())) {
            helper.setText(R.id.tv_classNumber, item.getSchoolName());
        } else {
            helper.setText(R.id.tv_classNumber, item.getSchoolName() + item.getCampusName());
        }

        // Followed items show "已关注" (followed) in grey with no icon; others show "关注" (follow) in
        // dark text with the follow icon on the left. Both branches set text, colour and icon,
        // because a recycled view keeps its last values.
        if (item.getAttentionStatus()) {
            TextView tv_attention = (TextView) helper.getView(R.id.tv_attention);
            tv_attention.setText("已关注");
            tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_attention.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            TextView tv_attention = (TextView) helper.getView(R.id.tv_attention);
            tv_attention.setText("关注");
            tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tv_attention.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_item_attention, 0, 0, 0);
        }
        // Listeners are replaced on each bind, so a recycled view acts on its current item.
        helper.getView(R.id.rl_attention).setOnClickListener(new FollowOrgClickListener(this, item));
        helper.getView(R.id.carViewOrg).setOnClickListener(new RefreshOrgClickListener(this, helper, item));
    }
}
