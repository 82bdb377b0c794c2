/*
 * Binds campus organisation items into list rows inflated from the item_aspiration_campus_org
 * layout. For each row, convert loads the item's logo into the icon view through Glide, using the
 * adapter's context, and fills the name text.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.CampusOrgBean;

import org.jetbrains.annotations.NotNull;

public final class UniversityDetailCampusOrgAdapter extends BaseQuickAdapter<CampusOrgBean, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull CampusOrgBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_university_icon);
        Glide.with(mContext).load(item.getLogo()).into(imageView);
        // The school and campus names are joined with no separator, so "A" and "B" show as "AB".
        helper.setText(R.id.tv_university_name, item.getSchoolName()+ item.getCampusName());
    }

    public UniversityDetailCampusOrgAdapter() {
        super((int) R.layout.item_aspiration_campus_org);

    }
}
