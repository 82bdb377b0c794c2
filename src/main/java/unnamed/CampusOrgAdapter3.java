/*
 * Binds each campus organization record to an item_university_campus row. The title view gets the
 * name and the instruct view gets the address.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.CampusOrgBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 校园组织列表
 */
public final class CampusOrgAdapter3 extends BaseQuickAdapter<CampusOrgBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public CampusOrgAdapter3(@NotNull Context context) {
        super(R.layout.item_university_campus);
        // A null context throws here, before the field is set. The other members therefore never
        // see a null context.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull CampusOrgBean data) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // School and campus names are joined with no separator. For example, "A" and "B" become
        // "AB".
        helper.setText(R.id.tvUniversityName, data.getSchoolName() + data.getCampusName());
        helper.setText(R.id.tvUniversityInstruct, data.getAddrss());
    }

}
