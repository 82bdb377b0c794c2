/*
 * Supplies Alibaba OSS federation credentials from the OSS token held by the
 * ReimbursementPresenter, reached through the wrapping OssTokenObserver6.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class FederationTokenProvider extends OSSFederationCredentialProvider {
    public final OssTokenObserver6 owner;

    public FederationTokenProvider(OssTokenObserver6 observer) {
        this.owner = observer;
    }


    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // Each of the four fields is read through the presenter's token at the moment the OSS
        // client asks, so the credentials reflect whatever token the presenter holds then.
        return new OSSFederationToken(
                ReimbursementPresenter.getOssToken(this.owner.presenter).getAccessKeyId(),
                ReimbursementPresenter.getOssToken(this.owner.presenter).getAccessKeySecret(),
                ReimbursementPresenter.getOssToken(this.owner.presenter).getSecurityToken(),
                ReimbursementPresenter.getOssToken(this.owner.presenter).getExpiration()
        );
    }
}
