/*
 * Binds each SocietyItemInfoBean to an item_org_common row. It shows the item's name and logo,
 * makes the remove control visible, hides the selection icon and routes remove taps to the
 * adapter's child-click listener.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OrgCommonAdapter extends BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> {

    @NotNull
    public Context context;

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull SocietyItemInfoBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        CircleImageView iv_image = helper.getView(R.id.iv_orgIcon);
        helper.setVisible(R.id.tv_remove,true);
        helper.setGone(R.id.iv_Select,false);
        helper.setText(R.id.tv_orgName,item.getName());
        // The logo loads through the base adapter's mContext rather than the context field, with
        // the default society icon shown while loading and no fade animation.
        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptions().placeholder(R.drawable.icon_society_default_load).dontAnimate()).into(iv_image);
        // Taps on the remove view go to the listener set with setOnItemChildClickListener, not to
        // the row's item click.
        helper.addOnClickListener(R.id.tv_remove);
    }

    public OrgCommonAdapter(@NotNull Context context) {
        super(R.layout.item_org_common);
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.context = context;
    }
}
