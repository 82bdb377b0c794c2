/*
 * Supplies OSS credentials to the Alibaba OSS SDK. It builds an OSSFederationToken from the
 * OssTokenBean held by the GoodsWebViewPresenter, which it reaches through the provider's
 * presenter field.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class OssCredentialProvider6 extends OSSFederationCredentialProvider {
    @Override
    @NotNull
    public OSSFederationToken getFederationToken() throws ClientException {
        OssTokenBean keyIdToken;
        OssTokenBean keySecretToken;
        OssTokenBean securityToken;
        OssTokenBean expirationToken;
        // Each of the four values comes from its own getOssToken call, so whenever the token is
        // null at that call, that part is passed as null instead of throwing.
        return new OSSFederationToken((keyIdToken = GoodsWebViewPresenter.getOssToken(provider.presenter)) != null ? keyIdToken.getAccessKeyId() : null,
                (keySecretToken = GoodsWebViewPresenter.getOssToken(provider.presenter)) != null ? keySecretToken.getAccessKeySecret() : null,
                (securityToken = GoodsWebViewPresenter.getOssToken(provider.presenter)) != null ? securityToken.getSecurityToken() : null,
                (expirationToken = GoodsWebViewPresenter.getOssToken(provider.presenter)) != null ? expirationToken.getExpiration() : null);
    }


    /**
     * Its presenter field is the only source of the token read above.
     */
    public final OssClientObserver3 provider;

    public OssCredentialProvider6(OssClientObserver3 provider) {
        this.provider = provider;
    }
}
