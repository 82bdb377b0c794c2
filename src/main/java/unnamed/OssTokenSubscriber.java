/*
 * Callback for ReimbursementUploadPresenter's OSS token request. On success it stores the token on
 * the presenter, then builds an OSSClient whose credential provider reads the presenter's token
 * through getOssToken each time the SDK asks. On failure it toasts the message, using the view as
 * the Context.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

/**
 * Stores the OSS token on the resubmit presenter and builds its OSS client from it.
 */
public class OssTokenSubscriber extends BaseObserver<OssTokenBean> {
    public final ReimbursementUploadPresenter presenter;

    public OssTokenSubscriber(ReimbursementUploadPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OssTokenBean ossTokenBean) {
        // This must come first, because the provider below reads the stored token rather than this
        // parameter.
        ReimbursementUploadPresenter.setOssToken(presenter, ossTokenBean);
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                OssTokenBean token = ReimbursementUploadPresenter.getOssToken(presenter);
                // Copies the four token fields into the SDK's federation token; the expiration is
                // passed on as the server sent it.
                return new OSSFederationToken(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken(), token.getExpiration());
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 ms gives 15-second connect and socket timeouts. At most 5 requests run at
        // once, and a failed one is retried up to 2 times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // mIView is passed as the Context here, so the view has to be a Context.
        ReimbursementUploadPresenter.setOss(presenter, new OSSClient(presenter.mIView, ossTokenBean.getEndpoint() + File.separator + ossTokenBean.getDir(), credentialProvider, conf));
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(presenter.mIView, msg, Toast.LENGTH_SHORT).show();
    }
}
