/*
 * List adapter that renders organizations for selection: each row shows a round logo, the name and
 * a checked or unchecked select marker.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.work.R;
import com.quasanix.work.organization.add.AddOrgActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrgAddAdapter extends BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> {
    public AddOrgActivity activity;

    @Override
    public void convert(BaseViewHolder helper, SocietyItemInfoBean item) {
        CircleImageView iv_orgIcon = (CircleImageView) helper.getView(R.id.iv_orgIcon);
        // Every row hides the remove button and shows the selector, whose checked state follows
        // the item's isSelect flag.
        helper.setGone(R.id.tv_remove, false).setVisible(R.id.iv_Select, true).setChecked(R.id.iv_Select, item.isSelect()).setText(R.id.tv_orgName, item.getName());
        // The logo loads with the default society image as placeholder and no fade animation.
        Glide.with(this.mContext).load(item.getLogo()).apply((new RequestOptions()).placeholder(R.drawable.icon_society_default_load).dontAnimate()).into(iv_orgIcon);
    }

    public OrgAddAdapter(AddOrgActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }
}
