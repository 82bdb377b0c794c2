/*
 * Feeds the OSS client temporary credentials. Each getFederationToken call builds a token from the
 * access key id, secret, security token and expiration of the presenter's current OSS token, which
 * it reaches through the owning observer.
 */
package unnamed;

import com.quasanix.common.bean.OssTokenBean;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class EditArticleOssCredentialProvider extends OSSFederationCredentialProvider {
    public final OssTokenObserver5 owner;

    public EditArticleOssCredentialProvider(OssTokenObserver5 ossTokenObserver) {
        this.owner = ossTokenObserver;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // The SDK calls this when it needs credentials, so the values come from whatever token the
        // presenter holds at that moment.
        OssTokenBean ossToken = EditArticlePresenter.getOssToken(owner.presenter);
        return new OSSFederationToken(ossToken.getAccessKeyId(),
                EditArticlePresenter.getOssToken(owner.presenter).getAccessKeySecret(),
                EditArticlePresenter.getOssToken(owner.presenter).getSecurityToken(),
                EditArticlePresenter.getOssToken(owner.presenter).getExpiration());
    }
}
