/*
 * Handles the reply to deleting one list row, and removes the row at the stored position from the
 * holder's adapter only after the server confirms.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class DeleteItemObserver2 extends BaseObserver {
    public final ArticleDeleteCallback holder;
    public final int position;

    public DeleteItemObserver2(ArticleDeleteCallback holder, RxManager manager, int position) {
        super(manager);
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showToast("删除成功");
        // The data is removed before notifyItemRemoved, so the adapter's count already matches
        // when the list animates.
        this.holder.adapter.remove(position);
        this.holder.adapter.notifyItemRemoved(position);
    }

    /**
     * On failure the row stays and the failure message is shown.
     */
    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }


}
