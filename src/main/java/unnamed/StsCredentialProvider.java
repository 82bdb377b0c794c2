/*
 * Gives the OSS SDK a federation token built from the OSS token stored on the owner observer's
 * SocietyPhotoWallPresenter. The owner's presenter field is the only link to that token, so the
 * token must be stored there before the SDK asks for credentials.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * Supplies the STS token held by the presenter to the OSS SDK.
 */
public class StsCredentialProvider extends OSSFederationCredentialProvider {
    public final InitOssTokenObserver owner;

    public StsCredentialProvider(InitOssTokenObserver owner) {
        this.owner = owner;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // The access key id, key secret, security token and expiration are each read from the
        // token the presenter holds when the SDK calls this method. A token replaced after the
        // client was built is therefore used on the next call.
        OSSFederationToken ossToken = new OSSFederationToken(SocietyPhotoWallPresenter.getOssToken(this.owner.presenter).getAccessKeyId(), SocietyPhotoWallPresenter.getOssToken(this.owner.presenter).getAccessKeySecret(), SocietyPhotoWallPresenter.getOssToken(this.owner.presenter).getSecurityToken(), SocietyPhotoWallPresenter.getOssToken(this.owner.presenter).getExpiration());
        return ossToken;
    }
}
