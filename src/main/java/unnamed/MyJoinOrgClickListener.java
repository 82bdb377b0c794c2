/*
 * Opens the organisation behind a tapped item in the fragment's joined-organisation list by
 * passing its id and type to SocietyUtils.jumpSociety. The item is read by position from the
 * fragment's own adapter, not from the adapter argument. Items with a null or empty org type are
 * ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.MyJoinOrgBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class MyJoinOrgClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MinePageFragment presenter;

    @Override
    public final void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
        Object item = MinePageFragment.getJoinOrgAdapter(presenter).getData().get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "myJoinOrgListAdapter.getData().get(position)");
        MyJoinOrgBean bean = (MyJoinOrgBean)item;
        // The org type is checked, but the org id is passed on without a check.
        if (bean != null && !TextUtils.isEmpty((CharSequence)bean.getOrgType())) {
            SocietyUtils.jumpSociety(bean.getOrgId(), bean.getOrgType());
        }
    }

    public MyJoinOrgClickListener(MinePageFragment presenter) {
        this.presenter = presenter;
    }

}
