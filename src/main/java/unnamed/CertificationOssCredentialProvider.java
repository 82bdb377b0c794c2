/*
 * Supplies OSS STS credentials on demand. Each call reads the token bean the observer's presenter
 * holds at that moment, so a token replaced on the presenter is used by the next request. With no
 * token held, it returns a token whose fields are all null instead of throwing.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

/**
 * STS credentials for the certification upload, read from the presenter's current token.
 */
public final class CertificationOssCredentialProvider extends OSSFederationCredentialProvider {
    public final OssUploadObserver owner;

    public CertificationOssCredentialProvider(OssUploadObserver owner) {
        this.owner = owner;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        OssTokenBean token = CertificationPresenter.getTokenBean(owner.presenter);
        if (token == null) {
            return new OSSFederationToken(null, null, null, (String) null);
        }
        return new OSSFederationToken(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken(), token.getExpiration());
    }
}
