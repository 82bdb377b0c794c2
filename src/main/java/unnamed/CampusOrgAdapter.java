/*
 * Lists campus organisations in a BaseQuickAdapter and writes each row's one-line summary into
 * tv_info; the layout id and the data list come from the constructor.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CampusOrgAdapter extends BaseQuickAdapter<CampusOrgBean, BaseViewHolder> {

    public final ArrayList campusList;

    public CampusOrgAdapter(ArrayList arrayList, int i, List list) {
        super(i, list);
        this.campusList = arrayList;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CampusOrgBean campusOrgBean) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(campusOrgBean, "item");
        StringBuilder sb = new StringBuilder();
        sb.append(campusOrgBean.getSchoolName());
        sb.append(campusOrgBean.getCampusName());
        if (!StringUtils.isEmpty(campusOrgBean.getAddrss())) {
            sb.append("：");
            sb.append(campusOrgBean.getAddrss());
        }
        baseViewHolder.setText(R.id.tv_info, sb.toString());
    }
}
