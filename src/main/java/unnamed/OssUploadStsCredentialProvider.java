/*
 * Builds the STS credentials the OSS client signs requests with, from the token held by the
 * presenter that holder points to. getFederationToken reads that token on every call, so a token
 * stored there later is used for the next request.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class OssUploadStsCredentialProvider extends OSSFederationCredentialProvider {
    public OssUploadStsCredentialProvider(OssTokenSubscriber2 holder) {
        this.holder = holder;
    }

    public final OssTokenSubscriber2 holder;

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // The access key id, secret, security token and expiration are passed in the order
        // OSSFederationToken's constructor takes them.
        return new OSSFederationToken(OssUploadPresenter.getOssToken(holder.presenter).getAccessKeyId(),
                OssUploadPresenter.getOssToken(holder.presenter).getAccessKeySecret(),
                OssUploadPresenter.getOssToken(holder.presenter).getSecurityToken(),
                OssUploadPresenter.getOssToken(holder.presenter).getExpiration());
    }
}
