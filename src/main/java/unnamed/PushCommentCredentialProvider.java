/*
 * Gives the OSS client temporary credentials from the token on the activity, which is reached
 * through the observer and read anew on each request.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

/**
 * OSS credentials of the review screen, from the token its observer stored on the activity.
 */
public class PushCommentCredentialProvider extends OSSFederationCredentialProvider {
    public final PushCommentObserver observer;

    public PushCommentCredentialProvider(PushCommentObserver observer) {
        this.observer = observer;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // Read on every call, so the activity's ossToken must be set before any upload asks for
        // credentials.
        OssTokenBean token = observer.activity.ossToken;
        return new OSSFederationToken(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken(), token.getExpiration());
    }
}
