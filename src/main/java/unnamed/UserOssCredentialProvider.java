/*
 * Provides temporary OSS credentials to the Alibaba OSS SDK from the token that
 * OssUploadPresenter3 holds for the owner's uploader. Each getFederationToken call reads that
 * token anew and copies its key id, secret, security token and expiration into a new
 * OSSFederationToken.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class UserOssCredentialProvider extends OSSFederationCredentialProvider {
    @NotNull
    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        String accessKeyId;
        String accessKeySecret;
        String securityToken;
        // The token is looked up again for each field, so each field reflects whatever token is
        // held when that field is read.
        OssTokenBean ossTokenBean = OssUploadPresenter3.getOssToken(owner.uploader);
        String expiration = null;
        if (ossTokenBean != null) {
            accessKeyId = ossTokenBean.getAccessKeyId();
        } else {
            // When no token is held, all four fields end up null and a token of nulls is returned;
            // no exception is raised here.
            accessKeyId = null;
        }
        ossTokenBean = OssUploadPresenter3.getOssToken(owner.uploader);
        if (ossTokenBean != null) {
            accessKeySecret = ossTokenBean.getAccessKeySecret();
        } else {
            accessKeySecret = null;
        }
        ossTokenBean = OssUploadPresenter3.getOssToken(owner.uploader);
        if (ossTokenBean != null) {
            securityToken = ossTokenBean.getSecurityToken();
        } else {
            securityToken = null;
        }
        ossTokenBean = OssUploadPresenter3.getOssToken(owner.uploader);
        if (ossTokenBean != null) {
            expiration = ossTokenBean.getExpiration();
        }
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
    }

    public UserOssCredentialProvider(OssSettingsObserver ossSettingsObserver) {
        super();
        this.owner=ossSettingsObserver;
    }
    /**
     * Used only to reach its uploader whenever the SDK requests credentials.
     */
    public final OssSettingsObserver owner;


}
