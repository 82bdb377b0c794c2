/*
 * Binds one campus club row: the logo is loaded through Glide with a circle crop, and the name and
 * school text are set on the row's views.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;

/**
 * Campus clubs of the society home ("CAMPUS" tab): round logo, name, and school with campus.
 */
public class SocietyItemAdapter extends BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> {

    public SocietyItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SocietyItemInfoBean item) {
        Glide.with(mContext).load(item.getLogo()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        // An empty campus shows only the school name; otherwise the two are joined with no
        // separator, so school "A" and campus "B" give "AB".
        helper.setText(R.id.tv_school, StringUtils.isEmpty(item.getCampusName()) ? item.getSchoolName() : item.getSchoolName() + item.getCampusName());
    }
}
