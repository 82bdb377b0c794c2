/*
 * Supplies OSS federation credentials built from the token that holder.source provides. Each
 * getFederationToken call asks OssTokenSource.getOssToken for the access key id, secret, security
 * token and expiration in turn. The credentials therefore reflect whatever token the source holds
 * at that moment.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * 阿里云OSS资源存储
 */
public class FederationTokenProvider2 extends OSSFederationCredentialProvider {
    public final TokenSourceHolder holder;

    public FederationTokenProvider2(TokenSourceHolder holder) {
        this.holder = holder;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        return new OSSFederationToken(OssTokenSource.getOssToken(holder.source).getAccessKeyId(),
                OssTokenSource.getOssToken(holder.source).getAccessKeySecret(),
                OssTokenSource.getOssToken(holder.source).getSecurityToken(),
                OssTokenSource.getOssToken(holder.source).getExpiration());
    }
}
