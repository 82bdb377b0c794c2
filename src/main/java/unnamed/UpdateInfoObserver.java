/*
 * Handles the server's update-info response. On success it builds a DownloadInfo from the
 * response, applies fixed settings to the shared UpdateManager and starts the download. A failure
 * does nothing.
 */
package unnamed;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.UpdateInfoBean;
import com.quasanix.md51schoollife.modules.MainActivity;

public class UpdateInfoObserver extends BaseObserver<UpdateInfoBean> {

    public final MainActivity activity;

    public UpdateInfoObserver(MainActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfoBean newUpdateInfoBean) {
        UpdateManager.getInstance().reset();
        // Size and version code arrive as strings. A missing or non-numeric value makes parseLong
        // or parseInt throw before any download starts.
        DownloadInfo newVersionInfo = new DownloadInfo().a(newUpdateInfoBean.getDownurl())
                .a(Long.parseLong(newUpdateInfoBean.getSize()))
                .b(Integer.parseInt(newUpdateInfoBean.getVersionCode()))
                .b(newUpdateInfoBean.getVersionName())
                .a(newUpdateInfoBean.isForceUpdate() ? 2 : 0)
                .c(newUpdateInfoBean.getUpdateLog());
        //下载时超时时间
        UpdateManager.getInstance().getConfig().setTimeout(300);
        //下载重试次数
        UpdateManager.getInstance().getConfig().setRetryCount(10);
        UpdateManager.getInstance().getConfig().setBackgroundDownload(false);
        //下载成功后是否自动安装
        UpdateManager.getInstance().getConfig().setAutoInstall(true);
        // The settings are applied to the singleton's config before the download starts, so they
        // also stay in place for any later download through the same manager.
        UpdateManager.getInstance().startDownload(newVersionInfo);
    }

    @Override
    public void onFailure(String code, String message) {

    }
}
