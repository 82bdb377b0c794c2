/*
 * Receives an OSS token for the activity-detail publish presenter and builds that presenter's OSS
 * client from it. The token is stored on the presenter first, then the client is stored. The
 * client is built from a credential provider wrapping this observer, a client configuration, and
 * an endpoint made of the token's endpoint and directory.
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
public class AlternateOssTokenObserver extends BaseObserver<OssTokenBean> {

    public final PublishActDetailPresenter presenter;

    public AlternateOssTokenObserver(PublishActDetailPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean ossTokenBean) {
        PublishActDetailPresenter.setOssToken(this.presenter, ossTokenBean);

        final PublishActTokenProvider credentialProvider = new PublishActTokenProvider(this);


        // 配置类
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // The presenter's view serves as the Android context. File.separator is "/" on Android, so
        // endpoint E and dir D give "E/D".
        PublishActDetailPresenter.setOss(this.presenter, new OSSClient(this.presenter.mIView, ossTokenBean.getEndpoint() + File.separator + ossTokenBean.getDir(), credentialProvider, conf));
    }

    /**
     * On failure the presenter's token and client keep whatever values they had before.
     */
    @Override
    public void onFailure(String code, String msg) {
    }
}
