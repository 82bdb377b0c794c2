/*
 * Supplies the OSS client with federation credentials taken from the OssTokenBean that
 * SchoolGroupEditPresenter holds for the owner of the given OssTokenObserver7. The OSS SDK calls
 * getFederationToken when it needs credentials, and this provider stores no token of its own, so
 * each call uses whatever token the presenter holds at that moment.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasanix.common.bean.OssTokenBean;

import org.jetbrains.annotations.NotNull;

public final class OssFederationTokenProvider2 extends OSSFederationCredentialProvider {
    public final OssTokenObserver7 presenter;

    public OssFederationTokenProvider2(OssTokenObserver7 observer) {
        this.presenter = observer;
    }

    @Override
    @NotNull
    public OSSFederationToken getFederationToken() throws ClientException {
        // Each of the four fields fetches the token again and checks it for null on its own; if no
        // token is held yet, all four values are null and the returned OSSFederationToken is built
        // from nulls.
        OssTokenBean ossTokenBean = SchoolGroupEditPresenter.getTokenBean(presenter.owner);
        String str = null;
        String accessKeyId = ossTokenBean != null ? ossTokenBean.getAccessKeyId() : null;
        OssTokenBean ossTokenBean2 = SchoolGroupEditPresenter.getTokenBean(presenter.owner);
        String accessKeySecret = ossTokenBean2 != null ? ossTokenBean2.getAccessKeySecret() : null;
        OssTokenBean ossTokenBean3 = SchoolGroupEditPresenter.getTokenBean(presenter.owner);
        String securityToken = ossTokenBean3 != null ? ossTokenBean3.getSecurityToken() : null;
        OssTokenBean ossTokenBean4 = SchoolGroupEditPresenter.getTokenBean(presenter.owner);
        if (ossTokenBean4 != null) {
            str = ossTokenBean4.getExpiration();
        }
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, str);
    }
}
