/*
 * Gives the Alibaba OSS client temporary federation credentials. They come from the OSS token the
 * edit-article presenter holds, which is reached through the upload observer.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class FederationCredentialProvider extends OSSFederationCredentialProvider {
    public final OssUploadObserver5 provider;

    public FederationCredentialProvider(OssUploadObserver5 ossUploadObserver) {
        this.provider = ossUploadObserver;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // Builds the token from the access key id, key secret, security token and expiration,
        // calling getOssToken once for each field.
        return new OSSFederationToken(
                EditArticlePresenter2.getOssToken(provider.presenter).getAccessKeyId(),
                EditArticlePresenter2.getOssToken(provider.presenter).getAccessKeySecret(),
                EditArticlePresenter2.getOssToken(provider.presenter).getSecurityToken(),
                EditArticlePresenter2.getOssToken(provider.presenter).getExpiration());
    }
}
