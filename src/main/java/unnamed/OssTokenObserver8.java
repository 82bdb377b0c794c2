/*
 * When an OSS token arrives, stores it on the presenter and builds the presenter's OSSClient. The
 * client uses the presenter's view as its context and an OssUploadListener created from this
 * observer.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssTokenObserver8 extends BaseObserver<OssTokenBean> {

    public final SocietyApplicationPresenter owner;

    public OssTokenObserver8(SocietyApplicationPresenter owner, RxManager rxManage) {
        super(rxManage);
        this.owner = owner;
    }

    @Override
    public void onSuccess(OssTokenBean ossToken) {
        SocietyApplicationPresenter.setOssToken(this.owner, ossToken);
        OssUploadListener callback
                = new OssUploadListener(this);
        // Connections and sockets time out after 15 seconds, at most 5 requests run at once, and a
        // failed request is retried up to twice.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        SocietyApplicationPresenter ossUploadPresenter7 = this.owner;
        // The endpoint and dir are joined with File.separator, which is '/' on Android.
        SocietyApplicationPresenter.setOssClient(ossUploadPresenter7,
                new OSSClient(ossUploadPresenter7.mIView,
                        ossToken.getEndpoint() + File.separator + ossToken.getDir(), callback, conf));
    }

    @Override
    public void onFailure(String resultCode, String msg) {

    }
}
