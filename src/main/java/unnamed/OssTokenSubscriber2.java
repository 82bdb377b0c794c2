/*
 * Builds the OSS client for the upload presenter once the token request succeeds. The token is
 * stored on the presenter, and then a credential provider built from this observer and a client
 * configuration are combined into an OSSClient that is stored back on the presenter. An empty
 * failure handler leaves the client as it was.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssTokenSubscriber2 extends BaseObserver<OssTokenBean> {
    public final OssUploadPresenter presenter;

    public OssTokenSubscriber2(OssUploadPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean t) {
        OssUploadPresenter.setOssToken(presenter, t);

        OssUploadStsCredentialProvider credentialProvider = new OssUploadStsCredentialProvider(this);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); //连接超时时间
        conf.setSocketTimeout(15 * 1000); //socket超时时间
        conf.setMaxConcurrentRequest(5); //最大并发数
        conf.setMaxErrorRetry(2); //失败后最大重试次数

        // The Context comes from the view's activity, and the endpoint is the token's endpoint, a
        // path separator and the token's directory joined in that order.
        OssUploadPresenter.setOssClient(presenter, new OSSClient(presenter.mIView.getActivity(), t.getEndpoint() + File.separator + t.getDir(), credentialProvider, conf));
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
