/*
 * On receiving an OSS token, stores it on the OssUploadPresenter3 and builds a new OSSClient from
 * it. The client uses a UserOssCredentialProvider given this observer, 15-second connection and
 * socket timeouts, at most 5 concurrent requests and up to 2 retries on error. Its endpoint string
 * is the token's endpoint, a file separator, then the token's directory, so endpoint E and dir D
 * give "E/D" on Android.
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

public final class OssSettingsObserver extends BaseObserver<OssTokenBean> {
    public final OssUploadPresenter3 uploader;
    public final Context context;

    public OssSettingsObserver(OssUploadPresenter3 uploader, Context context, RxManager mRxManager) {
        super(mRxManager);
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public void onSuccess(@Nullable OssTokenBean t) {
        OssUploadPresenter3.setOssToken(uploader, t);
        UserOssCredentialProvider credentialProvider = new UserOssCredentialProvider(this);
        // 设置超时间，单位毫秒
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15000);
        config.setSocketTimeout(15000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);
        // Endpoint and directory are read back from the presenter after setOssToken has stored the
        // new token.
        OssTokenBean endpointToken = OssUploadPresenter3.getOssToken(uploader);

        String endpoint = endpointToken != null ? endpointToken.getEndpoint() : null;

        StringBuilder urlBuilder = new StringBuilder().append(endpoint).append(File.separator);
        OssTokenBean dirToken = OssUploadPresenter3.getOssToken(uploader);
        // Each successful token response replaces the presenter's previous client.
        OssUploadPresenter3.setOssClient(uploader, new OSSClient(context, urlBuilder.append(dirToken != null ? dirToken.getDir() : null).toString(), credentialProvider, config));
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String message) {

    }
}
