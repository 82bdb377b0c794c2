/*
 * On receiving an OSS token, builds an OSS client and starts the host uploader's upload. The
 * client uses 15-second connect and socket timeouts, at most 5 concurrent requests and 2 error
 * retries. Credentials come from the token through OssCredentialProvider. The endpoint joins the
 * token's endpoint and dir.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssTokenObserver extends BaseObserver<OssTokenBean> {
    public final OssUploader host;

    public OssTokenObserver(OssUploader ossUploader, RxManager rxManager) {
        super(rxManager);
        this.host = ossUploader;
    }

    @Override
    public void onSuccess(OssTokenBean ossTokenBean) {

        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 ms is 15 seconds.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OssCredentialProvider credentialProvider =
                new OssCredentialProvider(this, ossTokenBean);
        // Example: endpoint E and dir D give "E/D", since File.separator is "/" on Android.
        OSSClient oss = new OSSClient(OssUploader.getContext(host), ossTokenBean.getEndpoint()
                + File.separator + ossTokenBean.getDir(), credentialProvider, conf);
        // The client is set on the host before upload is called.
        OssUploader.setOssClient(host, oss);
        OssUploader.upload(host, ossTokenBean);
    }
}
