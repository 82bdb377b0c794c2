/*
 * Handles the region list response for the add-exam screen. On success it sorts the regions with
 * the presenter's pinyin comparator, passes them to the view and hides the progress dialog. On
 * failure it shows the message as a toast and hides the dialog.
 */
package unnamed;

import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegionListObserver extends BaseObserver<List<RegionBean>> {

    public final RegionPresenter presenter;

    public RegionListObserver(RegionPresenter host, RxManager rxManager) {
        super(rxManager);
        presenter = host;
    }

    @Override
    public void onSuccess(@Nullable List<RegionBean> list) {
        // A null list returns early, so the progress dialog is left showing in that case.
        if (list == null) {
            return;
        }
        // Sorts the received list in place, so the view gets the same list object in comparator
        // order.
        Collections.sort(list, RegionPresenter.getPinyinComparator(presenter));
        ((AddExaminationActivity)presenter.mIView).setData(list);
        presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String msg) {
        ToastUtils.showToast(msg);
        presenter.mIView.hideProgressDialog();
    }
}
