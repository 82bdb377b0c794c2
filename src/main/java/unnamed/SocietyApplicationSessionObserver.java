/*
 * Handles the list of society years that can be chosen: it always hides the progress dialog first,
 * then either opens the year picker dialog on the activity or shows a toast when the server
 * returned no years.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.bean.SessionBean;

import java.util.List;

/**
 * 获取可选的社团年届
 */
public class SocietyApplicationSessionObserver extends BaseObserver<List<SessionBean>> {
    public final SocietyApplicationPresenter presenter;

    public SocietyApplicationSessionObserver(SocietyApplicationPresenter boyOssUpLoadPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = boyOssUpLoadPresenter;
    }

    @Override
    public void onSuccess(List<SessionBean> item) {
        // The dialog is hidden before the list is checked, so it also closes on the empty-list
        // path.
        presenter.mIView.hideProgressDialog();
        // A null list and an empty list are treated the same: example, a list with zero entries
        // shows the empty-year toast and no dialog opens.
        if (item != null && !item.isEmpty()) {
            ((SocietyApplicationActivity) presenter.mIView).showYearDialog(item);
        } else {
            ToastUtils.showToast("所在社团年届为空");
        }
    }

    @Override
    public void onFailure(String failCode, String failMessage) {
        // Failure hides the dialog and shows the message.
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(failMessage);
    }
}
