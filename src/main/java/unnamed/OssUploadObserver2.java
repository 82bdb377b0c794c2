/*
 * Handles the result of an OSS token request made for UploadPresenter. The token is stored on the
 * presenter, and an OSSClient is then built from it with the presenter's view as its Android
 * context and stored there as well. The endpoint is the token's endpoint and dir joined by
 * File.separator. Failures do nothing.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssUploadObserver2 extends BaseObserver<OssTokenBean> {
    public final UploadPresenter presenter;
    public OssUploadObserver2(UploadPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean ossTokenBean) {
        // The endpoint below is read from the argument directly, so the token must be non-null by
        // this point.
        UploadPresenter.setOssToken(presenter, ossTokenBean);
        OssHolderCredentialProvider credentialProvider = new OssHolderCredentialProvider(this);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // mIView must be an Android Context here. Endpoint E and dir D give "E/D", since
        // File.separator is "/" on Android.
        OSSClient oss = new OSSClient(presenter.mIView, ossTokenBean.getEndpoint() + File.separator + ossTokenBean.getDir(), credentialProvider, conf);
        UploadPresenter.setOss(presenter, oss);
    }

    @Override
    public void onFailure(String code, String reason) {
    }
}
