/*
 * List adapter that fills each row from a PopularizeItemInfoBean: the organization name goes into
 * tvSchoolName, and Glide loads the logo into the circular schoolIv image.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.PopularizeItemInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class PopularizeAdapter extends BaseQuickAdapter<PopularizeItemInfoBean, BaseViewHolder> {


    /**
     * layoutResId is the row layout, and it must contain schoolIv and tvSchoolName.
     */
    public PopularizeAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(BaseViewHolder helper, PopularizeItemInfoBean item) {

        CircleImageView schoolIv = helper.getView(R.id.schoolIv);
        helper.setText(R.id.tvSchoolName, item.getOrganizationName());
        // The placeholder shows until the logo loads, and dontAnimate turns off Glide's load
        // transition.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_society_default_load)
                .dontAnimate();
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(options).into(schoolIv);
    }
}
