/*
 * Binds organization search results into item_org_common rows. Each row gets the organization's
 * name, its logo in a circular view and a checkbox whose state comes from the activity's isChosen.
 * A tap on the row is reported through the adapter's child-click callback.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.work.R;
import com.quasanix.work.organization.add.SearchOrgActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public final class SearchOrgAdapter extends BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> {
    @NotNull
    public final SearchOrgActivity activity;

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull SocietyItemInfoBean societyItemInfoBean) {
        CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.iv_orgIcon);
        // Visibility and checked state are set on every bind because a recycled row keeps whatever
        // an earlier item left in it.
        baseViewHolder.setGone(R.id.tv_remove, false);
        baseViewHolder.setVisible(R.id.iv_Select, true);
        // The checked state is worked out again from the activity on each bind, so the adapter has
        // to be notified after the selection changes for the checkbox to update.
        baseViewHolder.setChecked(R.id.iv_Select, this.activity.isChosen(societyItemInfoBean));
        baseViewHolder.setText(R.id.tv_orgName, societyItemInfoBean.getName());
        // The placeholder drawable shows until the logo arrives, and dontAnimate makes the loaded
        // image appear without a transition.
        Glide.with(this.mContext).load(societyItemInfoBean.getLogo()).apply(new RequestOptions().placeholder(R.drawable.icon_society_default_load).dontAnimate()).into(circleImageView);
        // Registering ll_item makes a tap anywhere on the row arrive as a child click that carries
        // this row's position.
        baseViewHolder.addOnClickListener(R.id.ll_item);
    }

    public SearchOrgAdapter(@NotNull SearchOrgActivity searchOrgActivity) {
        super(R.layout.item_org_common);
        this.activity = searchOrgActivity;
    }
}
