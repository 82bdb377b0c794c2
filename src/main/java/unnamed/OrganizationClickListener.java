/*
 * Opens an organization's main page through ARouter when a relation list row is clicked, passing
 * that row's organization id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RelationListBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 组织点击事件绑定监听类
 */
public final class OrganizationClickListener implements View.OnClickListener {


    public OrganizationClickListener(RelationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Postcard postcard = ARouter.getInstance().build("/app/societyMainPage");
        // The item is read at click time from the adapter's current list, using the position
        // captured when the listener was built; if the list has shrunk since then, get throws.
        Object organization = adapter.getOrganizations().get(position);
        Intrinsics.checkExpressionValueIsNotNull(organization, "path[position]");
        // The element is cast to OrganizationBean, and its id is sent under the key orgId.
        postcard.withString("orgId", ((RelationListBean.OrganizationBean)organization).getId()).navigation();
    }

    public final RelationListAdapter adapter;
    public final int position;
}
