/*
 * Turns a successful update check into a download request. onSuccess maps the UpdateInfoBean onto
 * a DownloadInfo and hands it to the UpdateManager singleton.
 */
package unnamed;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.UpdateInfoBean;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;

/**
 * The server answers only a version newer than the one sent; it is offered on the update screen.
 */
public class AppUpdateObserver extends BaseObserver<UpdateInfoBean> {
    public final LoginActivity activity;

    public AppUpdateObserver(LoginActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfoBean info) {
        // Size and versionCode arrive as strings and are parsed here, so a non-numeric value
        // throws NumberFormatException. A forced update is passed as 2 and any other as 0.
        UpdateManager.getInstance().startDownload(new DownloadInfo().a(info.getDownurl())
                .a(Long.parseLong(info.getSize()))
                .b(Integer.parseInt(info.getVersionCode()))
                .b(info.getVersionName())
                .a(info.isForceUpdate() ? 2 : 0)
                .c(info.getUpdateLog()));
    }
}
