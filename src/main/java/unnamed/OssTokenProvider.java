/*
 * OSS credential provider that assembles a federation token from the campus presenter's stored OSS
 * token each time the client asks for credentials.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class OssTokenProvider extends OSSFederationCredentialProvider {
    public final OssTokenHolder holder;

    @Override
    @NotNull
    public OSSFederationToken getFederationToken() throws ClientException {
        // Each field reads the token again and falls back to null when it is missing, so with no
        // token stored all four values passed to OSSFederationToken are null.
        OssTokenBean it = AddCampusPresenter.getOssToken(this.holder.presenter);

        String accessKeyId = it != null ? it.getAccessKeyId() : null;
        it = AddCampusPresenter.getOssToken(this.holder.presenter);

        String accessKeySecret = it != null ? it.getAccessKeySecret() : null;
        it = AddCampusPresenter.getOssToken(this.holder.presenter);

        String securityToken = it != null ? it.getSecurityToken() : null;
        it = AddCampusPresenter.getOssToken(this.holder.presenter);

        // The expiration comes from the last read of the token.
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, it != null ? it.getExpiration() : null);
    }

    public OssTokenProvider(OssTokenHolder holder) {
        this.holder = holder;
    }
}
