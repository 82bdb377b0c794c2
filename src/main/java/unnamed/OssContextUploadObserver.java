/*
 * Handles the result of an OSS token request made for EditResumePresenter. The token is stored on
 * the presenter, and an OSSClient is then built from it and stored there too. The client's
 * endpoint is the token's endpoint and dir joined by File.separator, and its credential provider
 * is constructed around this observer. Failures do nothing, so the presenter keeps whatever token
 * and client it had before.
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

public final class OssContextUploadObserver extends BaseObserver<OssTokenBean> {
    public final EditResumePresenter presenter;
    public final Context context;

    public OssContextUploadObserver(EditResumePresenter presenter, Context context, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(@Nullable OssTokenBean ossTokenBean) {
        // Stored first because the endpoint below is read back from the presenter, not from the
        // argument.
        EditResumePresenter.setOssToken(presenter, ossTokenBean);

        // The provider is given this observer rather than the token itself.
        OssTokenCredentialProvider credentialProvider = new OssTokenCredentialProvider(this);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // On Android File.separator is "/", so endpoint E and dir D give the endpoint string
        // "E/D".
        OSSClient ossClient = new OSSClient(context,
                (EditResumePresenter.getOssToken(presenter) != null ? EditResumePresenter.getOssToken(presenter).getEndpoint() : null) + File.separator +
                        (EditResumePresenter.getOssToken(presenter) != null ? EditResumePresenter.getOssToken(presenter).getDir() : null),
                credentialProvider, conf);
        EditResumePresenter.setOssClient(presenter, ossClient);
    }

    @Override
    public void onFailure(@Nullable String message, @Nullable String errCode) {

    }
}
