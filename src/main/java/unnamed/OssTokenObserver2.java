/*
 * Builds the upload client from a fetched OSS token. The token is first stored on the presenter,
 * then a federation token provider is made around this observer, and then an OSSClient with fixed
 * network limits is set on the presenter. A failure does nothing, so the presenter's token and
 * client are left as they were.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssTokenObserver2 extends BaseObserver<OssTokenBean> {
    public final OssUploadPresenter2 presenter;

    @Override
    public void onFailure(String code, String reason) {
    }

    public OssTokenObserver2(OssUploadPresenter2 ossUploadPresenter2, RxManager rxManager) {
        super(rxManager);
        this.presenter = ossUploadPresenter2;
    }

    @Override
    public void onSuccess(OssTokenBean ossTokenBean) {
        OssUploadPresenter2.setOssToken(this.presenter, ossTokenBean);
        OssFederationTokenProvider ossFederationTokenProvider = new OssFederationTokenProvider(this);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Timeouts are in milliseconds, so 15000 means 15 seconds both to connect and to wait on
        // the socket. At most 5 requests run at once, and a failed request is retried up to 2
        // times.
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConcurrentRequest(5);
        clientConfiguration.setMaxErrorRetry(2);
        OssUploadPresenter2 ossUploadPresenter2 = this.presenter;
        // The endpoint and the directory are joined with File.separator, which is "/" on Android.
        // For example, endpoint "e" and dir "d" give "e/d".
        OssUploadPresenter2.setOssClient(ossUploadPresenter2, new OSSClient(ossUploadPresenter2.mIView.getActivity(), ossTokenBean.getEndpoint() + File.separator + ossTokenBean.getDir(), ossFederationTokenProvider, clientConfiguration));
    }
}
