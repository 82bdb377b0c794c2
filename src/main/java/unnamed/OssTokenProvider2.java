/*
 * Supplies the OSS SDK with federation credentials taken from the OssTokenBean that
 * PublishPresenter holds for the observer's presenter. The SDK calls getFederationToken whenever
 * it needs credentials.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class OssTokenProvider2 extends OSSFederationCredentialProvider {
    public final OssClientObserver2 observer;

    public OssTokenProvider2(OssClientObserver2 observer) {
        this.observer = observer;
    }

    @Override
    @NotNull
    public OSSFederationToken getFederationToken() throws ClientException {
        // Each of the four fields is read through its own getOssToken call. When that returns
        // null, the field is null and the token is still built rather than an exception thrown.
        OssTokenBean keyIdBean;
        String accessKeyId = (keyIdBean = PublishPresenter.getOssToken(this.observer.presenter)) != null ? keyIdBean.getAccessKeyId() : null;
        OssTokenBean secretBean;
        String accessKeySecret = (secretBean = PublishPresenter.getOssToken(this.observer.presenter)) != null ? secretBean.getAccessKeySecret() : null;
        OssTokenBean securityBean;
        String securityToken = (securityBean = PublishPresenter.getOssToken(this.observer.presenter)) != null ? securityBean.getSecurityToken() : null;
        OssTokenBean expirationBean;
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, (expirationBean = PublishPresenter.getOssToken(this.observer.presenter)) != null ? expirationBean.getExpiration() : null);
    }
}
