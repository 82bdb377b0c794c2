/*
 * Receives an OSS token and builds the presenter's OSS client from it. The token is stored on the
 * presenter, and a credential provider is built around this observer. The client gets connection
 * and socket timeouts, concurrency and retry limits, and an endpoint joined from the token's
 * endpoint and directory. Failures are ignored.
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

/**
 * 功能描述：oss上传拿Token
 **/
public final class OssUploadObserver extends BaseObserver<OssTokenBean> {
    public OssUploadObserver(CertificationPresenter presenter, Context context, RxManager manager) {
        super(manager);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(@Nullable OssTokenBean data) {
        CertificationPresenter.setTokenBean(this.presenter, data);
        CertificationOssCredentialProvider credentialProvider = new CertificationOssCredentialProvider(this);
        ClientConfiguration configuration = new ClientConfiguration();
        // These timeouts are in milliseconds, so 15000 gives 15 seconds each for connecting and
        // for socket reads.
        configuration.setConnectionTimeout(15000);
        configuration.setSocketTimeout(15000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);
        CertificationPresenter owner = this.presenter;
        Context ownerContext = this.context;
        OssTokenBean tokenBean = CertificationPresenter.getTokenBean(owner);
        String endpoint = tokenBean != null ? tokenBean.getEndpoint() : null;
        // File.separator joins the endpoint and the directory, so endpoint e and dir d give e,
        // then the separator, then d. On Android that separator is "/".
        StringBuilder endpointBuilder = (new StringBuilder()).append(endpoint).append(File.separator);
        tokenBean = CertificationPresenter.getTokenBean(owner);
        String dir = tokenBean != null ? tokenBean.getDir() : null;
        CertificationPresenter.setOssClient(owner, new OSSClient(ownerContext, endpointBuilder.append(dir).toString(), credentialProvider, configuration));
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
    }

    public final CertificationPresenter presenter;
    public final Context context;
}
