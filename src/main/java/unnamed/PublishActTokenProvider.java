/*
 * Supplies the OSS client with temporary credentials built from the token held by the presenter,
 * which is reached through the observer.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

/**
 * Hands the OSS client the STS credentials of the token the presenter holds.
 */
public class PublishActTokenProvider extends OSSFederationCredentialProvider {
    public final AlternateOssTokenObserver observer;

    public PublishActTokenProvider(AlternateOssTokenObserver observer) {
        this.observer = observer;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // The token is read on every call rather than cached, so the token the presenter holds at
        // that moment is used, and it must be non-null by then.
        OssTokenBean token = PublishActDetailPresenter.getOssToken(observer.presenter);
        return new OSSFederationToken(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken(), token.getExpiration());
    }
}
