/*
 * Supplies federation credentials to the Alibaba OSS client. It copies the fields of the
 * OssTokenBean held by the observer's OssUploadPresenter4 into an OSSFederationToken.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class OssCredentialProvider3 extends OSSFederationCredentialProvider {
   public final CreateSchoolOssTokenObserver provider;

   public OssCredentialProvider3(CreateSchoolOssTokenObserver provider) {
      this.provider = provider;
   }

   @Override
   @NotNull
   public OSSFederationToken getFederationToken() throws ClientException {
      // The token bean is fetched again before each field is read. A null bean from getOssToken
      // throws NullPointerException here, so a token must be present before the client asks for
      // credentials.
      OssTokenBean token = OssUploadPresenter4.getOssToken(this.provider.presenter);
      String accessKeyId = token.getAccessKeyId();
      token = OssUploadPresenter4.getOssToken(this.provider.presenter);
      String accessKeySecret = token.getAccessKeySecret();
      token = OssUploadPresenter4.getOssToken(this.provider.presenter);
      String securityToken = token.getSecurityToken();
      token = OssUploadPresenter4.getOssToken(this.provider.presenter);
      return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, token.getExpiration());
   }
}
