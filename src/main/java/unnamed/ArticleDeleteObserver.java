package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * On success, removes the row at the position captured when the delete was requested. On failure,
 * shows the failure message.
 */
public class ArticleDeleteObserver extends BaseObserver {
    public final ArticleDeleteListener owner;
    public final int position;

    public ArticleDeleteObserver(ArticleDeleteListener owner, RxManager mRxManager, int position) {
        super(mRxManager);
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean) {
        ToastUtils.showToast("删除成功");
        owner.adapter.remove(position);
        owner.adapter.notifyItemRemoved(position);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
