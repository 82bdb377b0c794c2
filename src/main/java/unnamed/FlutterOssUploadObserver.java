/*
 * Handles an OSS upload token response. On success the token is stored on FlutterUploadPresenter,
 * and an OSSClient signed with that token is built and stored on the same presenter. A failure
 * only shows the server message as a toast.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.io.File;

/**
 * Upload token of the Flutter page: kept by the presenter, with an OSS client signed by it.
 */
public final class FlutterOssUploadObserver extends BaseObserver<OssTokenBean> {

    public final FlutterUploadPresenter presenter;
    public final Context context;

    public FlutterOssUploadObserver(FlutterUploadPresenter presenter, Context context, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(OssTokenBean token) {
        // A null token returns before anything is stored, so the presenter keeps whatever token
        // and client it already had.
        if (token == null) {
            return;
        }
        presenter.setOssToken(token);
        // The provider captures this one token, so every federation token it hands the client
        // carries the same key, secret, security token and expiry.
        OSSFederationCredentialProvider provider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return new OSSFederationToken(token.getAccessKeyId(), token.getAccessKeySecret(),
                        token.getSecurityToken(), token.getExpiration());
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The endpoint is the token's endpoint and dir joined by File.separator, which is "/" on
        // Android; e.g. endpoint E and dir D give "E/D".
        presenter.setOss(new OSSClient(context, token.getEndpoint() + File.separator + token.getDir(), provider, conf));
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
