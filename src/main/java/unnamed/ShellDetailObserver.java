/*
 * Fills MyShellActivity from one shell info response: the balance, up to three earn-shell rows,
 * and the record list and adapter that the activity owns. The progress dialog and both refresh
 * indicators are stopped first on success and on failure, so a null body or an error still ends
 * them.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.UserShellInfoBean;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyShellActivity;

import java.util.List;

/**
 * One page of the user's school shells: the balance, up to three ways to earn shells, and the
 * shell records (a refresh replaces them, load-more appends).
 */
public final class ShellDetailObserver extends BaseObserver<UserShellInfoBean> {

    public final MyShellActivity activity;
    public final boolean isRefresh;

    public ShellDetailObserver(MyShellActivity activity, RxManager rxManager, boolean isRefresh) {
        super(rxManager);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(UserShellInfoBean bean) {
        activity.hideProgressDialog();
        activity.smartrefresh.finishRefresh();
        activity.smartrefresh.finishLoadMore();
        // A null body returns once the loading UI has stopped, leaving the shown content as it
        // was.
        if (bean == null) {
            return;
        }
        activity.tvShellTotal.setText(bean.getShellNumber());
        List<UserShellInfoBean.SystemConfigsBean> configs = bean.getSystemConfigs();
        TextView[] adds = {activity.tvAdd1, activity.tvAdd2, activity.tvAdd3};
        TextView[] texts = {activity.tvText1, activity.tvText2, activity.tvText3};
        // Rows are filled up to the smaller of the config count and the three views, e.g. 5
        // configs fill 3 rows and 2 configs leave row 3 as it was; a null list fills none.
        for (int i = 0; configs != null && i < Math.min(configs.size(), adds.length); i++) {
            adds[i].setText("+" + configs.get(i).getConfigValue());
            texts[i].setText(configs.get(i).getConfigDesc());
        }
        // Clearing only on refresh, before the append, makes a refresh replace the records and a
        // load-more add to them.
        if (isRefresh) {
            activity.records.clear();
        }
        UserShellInfoBean.ShellDetailsBean details = bean.getShellDetails();
        if (details != null && details.getRecords() != null) {
            activity.records.addAll(details.getRecords());
        }
        activity.adapter.notifyDataSetChanged();
        // No more data is set when details are missing or the activity's page has reached the page
        // count, e.g. page 3 of 3 ends load-more.
        activity.smartrefresh.setNoMoreData(details == null || activity.page >= details.getPages());
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.hideProgressDialog();
        activity.smartrefresh.finishRefresh();
        activity.smartrefresh.finishLoadMore();
        ToastUtils.showToast(msg);
    }
}
