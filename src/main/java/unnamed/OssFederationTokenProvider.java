/*
 * Credential provider for the OSS client that builds a federation token from the OSS token held by
 * the observer's presenter.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class OssFederationTokenProvider extends OSSFederationCredentialProvider {
    public final OssTokenObserver2 tokenSource;

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // The token is read four times, once per field: key id, key secret, security token and
        // expiration, each taken when the client asks for credentials.
        return new OSSFederationToken(OssUploadPresenter2.getOssToken(this.tokenSource.presenter).getAccessKeyId(), OssUploadPresenter2.getOssToken(this.tokenSource.presenter).getAccessKeySecret(), OssUploadPresenter2.getOssToken(this.tokenSource.presenter).getSecurityToken(), OssUploadPresenter2.getOssToken(this.tokenSource.presenter).getExpiration());
    }

    public OssFederationTokenProvider(OssTokenObserver2 tokenSource) {
        this.tokenSource = tokenSource;
    }
}
