/*
 * Supplies the Alibaba OSS SDK with temporary credentials taken from the OSS token that
 * MyInfoPresenter holds. The presenter is reached through the OssClientObserver passed in.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class OssCredentialProvider2 extends OSSFederationCredentialProvider {
    @Override
    @NotNull
    public OSSFederationToken getFederationToken() throws ClientException {
        OssTokenBean keyIdToken;
        OssTokenBean keySecretToken;
        OssTokenBean securityToken;
        OssTokenBean expirationToken;
        // The token is read afresh for each of the four fields: access key id, secret, security
        // token and expiration. When it is null, that field is passed as null instead of failing.
        return new OSSFederationToken((keyIdToken = MyInfoPresenter.getOssToken(this.tokenHolder.presenter)) != null ? keyIdToken.getAccessKeyId() : null, (keySecretToken = MyInfoPresenter.getOssToken(this.tokenHolder.presenter)) != null ? keySecretToken.getAccessKeySecret() : null, (securityToken = MyInfoPresenter.getOssToken(this.tokenHolder.presenter)) != null ? securityToken.getSecurityToken() : null, (expirationToken = MyInfoPresenter.getOssToken(this.tokenHolder.presenter)) != null ? expirationToken.getExpiration() : null);

    }

    public OssCredentialProvider2(OssClientObserver tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    public final OssClientObserver tokenHolder;
}
