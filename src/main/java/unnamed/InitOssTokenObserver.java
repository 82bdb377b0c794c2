/*
 * Handles the OSS token response for SocietyPhotoWallPresenter. On success it stores the token and
 * builds a new OSS client on the presenter; on failure it only shows a toast.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.io.File;

/**
 * Keeps the OSS token on the photo-wall presenter and builds the OSS client from it (endpoint
 * joined with the token's dir, credentials from StsCredentialProvider).
 */
public class InitOssTokenObserver extends BaseObserver<OssTokenBean> {
    public final SocietyPhotoWallPresenter presenter;

    public InitOssTokenObserver(SocietyPhotoWallPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean token) {
        // Nothing is stored while the view is detached, since the view serves as the client's
        // context, or when the token is null.
        if (presenter.mIView == null || token == null) {
            return;
        }
        SocietyPhotoWallPresenter.setOssToken(presenter, token);
        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts of 15 000 ms each, at most 5 concurrent requests, and 2
        // retries after an error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The endpoint is the token's endpoint, a path separator, then its dir; each success
        // replaces any earlier client.
        SocietyPhotoWallPresenter.setOssClient(presenter, new OSSClient(presenter.mIView,
                token.getEndpoint() + File.separator + token.getDir(), new StsCredentialProvider(this), conf));
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
