/*
 * Handles the OSS token response for PublishPresenter. It stores the token on the presenter and
 * then builds the OSS client the presenter uses, with a credential provider tied to this observer.
 * The client's endpoint is the token's endpoint and dir joined by the file separator.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class OssClientObserver2 extends BaseObserver<OssTokenBean> {

    public final PublishPresenter presenter;
    public final Context context;

    public OssClientObserver2(PublishPresenter presenter, Context context, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(@Nullable OssTokenBean t) {
        // The token must be stored before the client is built, because the endpoint below is read
        // back from the presenter and not from t.
        PublishPresenter.setOssToken(presenter, t);
        OssTokenProvider2 stsCredentialProvider = new OssTokenProvider2(OssClientObserver2.this);

        // Timeouts are in milliseconds, so both are 15 seconds; at most 5 requests run at once,
        // and a failed request is retried up to 2 times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时时间
        conf.setSocketTimeout(15 * 1000);     // socket超时时间
        conf.setMaxConcurrentRequest(5);  // 最大并发请求数
        conf.setMaxErrorRetry(2);        // 最大错误重试次数
        OssTokenBean endpointToken;
        OssTokenBean dirToken;
        // The presenter keeps the client built here, and each successful token response replaces
        // it with a new client.
        PublishPresenter.setOssClient(presenter, new OSSClient(context, ((endpointToken = PublishPresenter.getOssToken(presenter)) != null ? endpointToken.getEndpoint() : null) + File.separator + ((dirToken = PublishPresenter.getOssToken(presenter)) != null ? dirToken.getDir() : null), stsCredentialProvider, conf));
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // On failure no client is built; only the code is printed to standard output.
        System.out.println(code);
    }
}
