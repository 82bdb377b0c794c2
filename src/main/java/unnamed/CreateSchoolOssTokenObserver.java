/*
 * Handles the OSS token reply for the school upload presenter: the token is saved first, then an
 * OSS client is built from it and stored on the presenter.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

/**
 * Stores the OSS token on the school presenter and builds its OSS client from it.
 */
public class CreateSchoolOssTokenObserver extends BaseObserver<OssTokenBean> {
    public final OssUploadPresenter4 presenter;

    public CreateSchoolOssTokenObserver(OssUploadPresenter4 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean token) {
        OssUploadPresenter4.setOssToken(presenter, token);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 gives 15000 ms for both connection and socket timeouts; at most 5 requests run
        // at once, and a failed request is retried up to 2 times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The endpoint is the token's endpoint and dir joined by the file separator, e.g. endpoint
        // "e" and dir "d" give "e/d".
        OssUploadPresenter4.setOssClient(presenter, new OSSClient(presenter.mIView, token.getEndpoint() + File.separator + token.getDir(), new OssCredentialProvider3(this), conf));
    }

    /**
     * On failure nothing is stored, so any earlier token and client stay in place.
     */
    @Override
    public void onFailure(String code, String msg) {
    }
}
