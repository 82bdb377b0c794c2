/*
 * Adapter for the organisations a user has joined, and the caller supplies the row layout. That
 * layout must contain tv_org_name and iv_org_logo, which convert fills with the name and, through
 * Glide, the logo.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MyJoinOrgBean;

import java.util.List;

/**
 * Row of the organisations a user has joined: logo and name.
 */
public class MyJoinOrgAdapter extends BaseQuickAdapter<MyJoinOrgBean, BaseViewHolder> {

    /**
     * This is the context Glide loads with, and it is held for as long as the adapter lives.
     */
    public Context context;

    public MyJoinOrgAdapter(Context context, int layoutResId, List<MyJoinOrgBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJoinOrgBean item) {
        helper.setText(R.id.tv_org_name, item.getOrgName());
        // The default user icon is shown while the logo loads.
        Glide.with(context).load(item.getOrgLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user))
                .into((ImageView) helper.getView(R.id.iv_org_logo));
    }
}
