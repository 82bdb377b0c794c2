/*
 * Supplies temporary OSS credentials to the Alibaba OSS SDK from the token that WebViewPresenter
 * holds for the owner's uploader. Each call to getFederationToken reads the current token and
 * copies its key id, secret, security token and expiration into a new OSSFederationToken.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class ShopOssCredentialProvider extends OSSFederationCredentialProvider {
    @NotNull
    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        String accessKeyId;
        String accessKeySecret;
        String securityToken;
        // The token is fetched separately before each field, so each field reflects the token held
        // at the moment that field is read.
        OssTokenBean ossTokenBean = WebViewPresenter.getOssToken(owner.uploader);
        String expiration = null;
        if (ossTokenBean != null) {
            accessKeyId = ossTokenBean.getAccessKeyId();
        } else {
            // If no token is held, every field is null, and a token built from nulls is returned;
            // nothing is thrown here.
            accessKeyId = null;
        }
        ossTokenBean = WebViewPresenter.getOssToken(owner.uploader);
        if (ossTokenBean != null) {
            accessKeySecret = ossTokenBean.getAccessKeySecret();
        } else {
            accessKeySecret = null;
        }
        ossTokenBean = WebViewPresenter.getOssToken(owner.uploader);
        if (ossTokenBean != null) {
            securityToken = ossTokenBean.getSecurityToken();
        } else {
            securityToken = null;
        }
        ossTokenBean = WebViewPresenter.getOssToken(owner.uploader);
        if (ossTokenBean != null) {
            expiration = ossTokenBean.getExpiration();
        }
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
    }

    public ShopOssCredentialProvider(OssTokenObserver3 ossTokenObserver3) {
        super();
        this.owner=ossTokenObserver3;
    }
    /**
     * Held only so the uploader can be reached when the SDK asks for credentials.
     */
    public final OssTokenObserver3 owner;

}
