/*
 * Credential source for OSS uploads on the society pages, reading the temporary token that the
 * presenter behind the holder keeps.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class CreateSocietyOssCredentialProvider extends OSSFederationCredentialProvider {

    public CreateSocietyOssCredentialProvider(OssTokenHolder2 holder) {
        this.holder = holder;
    }

    public final OssTokenHolder2 holder;

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // The OSS SDK asks this method for credentials; each call builds a new token from the
        // access key id, secret, security token and expiration of the token the presenter holds at
        // that moment.
        return new OSSFederationToken(SocietyImagePresenter.getOssToken(holder.presenter).getAccessKeyId(),
                SocietyImagePresenter.getOssToken(holder.presenter).getAccessKeySecret(),
                SocietyImagePresenter.getOssToken(holder.presenter).getSecurityToken(),
                SocietyImagePresenter.getOssToken(holder.presenter).getExpiration());
    }
}
