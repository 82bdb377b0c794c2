/*
 * Supplies Alibaba OSS federation credentials built from the STS token that the upload presenter
 * holds, reached through the holder observer.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class OssHolderCredentialProvider extends OSSFederationCredentialProvider
{
    public final OssUploadObserver2 holder;

    public OssHolderCredentialProvider(OssUploadObserver2 holder) {
        this.holder = holder;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        return new OSSFederationToken(UploadPresenter.getOssToken(holder.presenter).getAccessKeyId(), UploadPresenter.getOssToken(holder.presenter).getAccessKeySecret(), UploadPresenter.getOssToken(holder.presenter).getSecurityToken(), UploadPresenter.getOssToken(holder.presenter).getExpiration());
    }

}
