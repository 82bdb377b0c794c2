package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.bean.ChatStoreItemBean;

/**
 * A tapped store opens its store page by the store's org id. Keeps no state, so one shared
 * instance serves every list.
 */
public final class StoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public static final StoreItemClickListener instance = new StoreItemClickListener();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatStoreItemBean store = (ChatStoreItemBean) adapter.getData().get(position);
        ARouter.getInstance().build("/app/schoolStore")
                .withString("orgId", store.getOrgId())
                .navigation();
    }
}
