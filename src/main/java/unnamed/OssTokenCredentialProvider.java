/*
 * Supplies Alibaba OSS federation credentials from the resume presenter's current OSS token each
 * time the SDK asks, reaching that presenter through the holder observer.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class OssTokenCredentialProvider extends OSSFederationCredentialProvider
{
    public final OssContextUploadObserver holder;


    /**
     * Each of the four fields comes from its own getOssToken call and is null-checked separately.
     * When no token is stored, every field is null and those nulls go straight into the
     * OSSFederationToken constructor, so this method itself does not throw a NullPointerException.
     */
    @NotNull
    @Override
    public OSSFederationToken getFederationToken() throws ClientException
    {
        OssTokenBean keyIdToken = EditResumePresenter.getOssToken(holder.presenter);
        String accessKeyId = keyIdToken != null ? keyIdToken.getAccessKeyId() : null;
        OssTokenBean secretToken = EditResumePresenter.getOssToken(holder.presenter);
        String accessKeySecret = secretToken != null ? secretToken.getAccessKeySecret() : null;
        OssTokenBean securityBean = EditResumePresenter.getOssToken(holder.presenter);
        String securityToken = securityBean != null ? securityBean.getSecurityToken() : null;
        OssTokenBean expirationToken = EditResumePresenter.getOssToken(holder.presenter);
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expirationToken != null ? expirationToken.getExpiration() : null);
    }


    public OssTokenCredentialProvider(OssContextUploadObserver holder)
    {
        this.holder = holder;
    }
}
