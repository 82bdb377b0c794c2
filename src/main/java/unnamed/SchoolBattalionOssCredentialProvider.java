/*
 * Supplies OSS federation credentials to the Alibaba Cloud OSS SDK. Each time the SDK asks, it
 * copies the access key id, secret, security token and expiration from the token that
 * SchoolBattalionPresenter.getOssToken returns for the presenter's ossUploadPresenter into a new
 * OSSFederationToken.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import org.jetbrains.annotations.NotNull;

public final class SchoolBattalionOssCredentialProvider extends OSSFederationCredentialProvider {
    public final OssPresenter presenter;

    public SchoolBattalionOssCredentialProvider(OssPresenter presenter) {
        this.presenter = presenter;
    }

    @NotNull
    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        String accessKeyId = SchoolBattalionPresenter.getOssToken(presenter.ossUploadPresenter).getAccessKeyId();
        String accessKeySecret = SchoolBattalionPresenter.getOssToken(presenter.ossUploadPresenter).getAccessKeySecret();
        String securityToken = SchoolBattalionPresenter.getOssToken(presenter.ossUploadPresenter).getSecurityToken();
        String expiration = SchoolBattalionPresenter.getOssToken(presenter.ossUploadPresenter).getExpiration();
        // The SDK's four-string constructor takes the expiration as text and parses it itself, so
        // the value is passed on exactly as stored.
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
    }
}
