/*
 * Builds OSS federation credentials from the STS token that SocietyApplicationPresenter returns
 * for the observer's owner. The token is fetched again on every SDK request, so a refreshed token
 * is used the next time.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

/**
 * Hands the OSS client the STS credentials of the token the presenter holds.
 */
public class OssUploadListener extends OSSFederationCredentialProvider {
    public final OssTokenObserver8 observer;

    public OssUploadListener(OssTokenObserver8 observer) {
        this.observer = observer;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        OssTokenBean token = SocietyApplicationPresenter.getOssToken(observer.owner);
        // The four token fields are passed in the order access key id, secret, security token,
        // expiration, and the expiration is passed exactly as the token bean returns it.
        return new OSSFederationToken(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken(), token.getExpiration());
    }
}
