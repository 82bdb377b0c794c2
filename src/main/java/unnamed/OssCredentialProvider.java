/*
 * Supplies the OSS client with credentials from one OssTokenBean. Each call to getFederationToken
 * builds a new token from the same access key id, secret, security token and expiration. Because
 * the bean field is final, using newer credentials means creating a new provider.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

public class OssCredentialProvider extends OSSFederationCredentialProvider {
    public final OssTokenObserver manager;
    public final OssTokenBean token;

    public OSSFederationToken getFederationToken() throws ClientException {
        return new OSSFederationToken(this.token.getAccessKeyId(), this.token.getAccessKeySecret(), this.token.getSecurityToken(), this.token.getExpiration());
    }

    public OssCredentialProvider(OssTokenObserver manager, OssTokenBean token) {
        this.manager = manager;
        this.token = token;
    }
}
