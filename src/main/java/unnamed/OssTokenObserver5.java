/*
 * Handles the OSS token response for article editing. It stores the token on the presenter, builds
 * an OSSClient and stores that client on the presenter as well. Upload code should run only after
 * onSuccess has set both values.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssTokenObserver5 extends BaseObserver<OssTokenBean> {

    public final EditArticlePresenter presenter;

    public OssTokenObserver5(EditArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean ossTokenBean) {
        // The token is stored before the credential provider is built, so the provider can read it
        // through this observer.
        EditArticlePresenter.setOssToken(presenter, ossTokenBean);
        EditArticleOssCredentialProvider credentialProvider = new EditArticleOssCredentialProvider(OssTokenObserver5.this);
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000); // 连接超时15秒
        config.setSocketTimeout(15 * 1000); // socket超时15秒
        config.setMaxConcurrentRequest(5); // 最大并发请求数5个
        config.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // The endpoint is the token's endpoint, a file separator, then its dir; for example,
        // endpoint E and dir D give "E/D" on Android. The presenter's view serves as the context.
        OSSClient client = new OSSClient(presenter.mIView, ossTokenBean.getEndpoint()+
                File.separator+ossTokenBean.getDir(), credentialProvider, config);
        EditArticlePresenter.setOss(presenter, client);
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
