/*
 * Receives an OSS token for the reimbursement presenter and builds that presenter's OSS client
 * from it. The token is stored first, then the client built from the token's endpoint and
 * directory. The client uses a credential provider wrapping this observer and a client
 * configuration set up below.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

/**
 * 获取ossToken
 */
public class OssTokenObserver6 extends BaseObserver<OssTokenBean> {

    public final ReimbursementPresenter presenter;

    public OssTokenObserver6(ReimbursementPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean ossTokenBean) {
        ReimbursementPresenter.setOssToken(this.presenter, ossTokenBean);

        final FederationTokenProvider credentialProvider = new FederationTokenProvider(this);

        // 配置类
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // The presenter's view is the context. Endpoint E and dir D give "E/D", since
        // File.separator is "/" on Android.
        ReimbursementPresenter.setOss(this.presenter, new OSSClient(this.presenter.mIView, ossTokenBean.getEndpoint() + File.separator + ossTokenBean.getDir(), credentialProvider, conf));
    }

    /**
     * Failure leaves the presenter's token and client as they were.
     */
    @Override
    public void onFailure(String code, String msg) {
    }
}
