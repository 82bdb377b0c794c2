/*
 * Runs when an OSS token request returns. It stores the token on the presenter, then builds an OSS
 * client for the token's endpoint and directory and stores that as well. Later code reads the
 * token back from the presenter, so the token must be stored first.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class OssClientObserver extends BaseObserver<OssTokenBean> {
  @Override
  public void onSuccess(@Nullable OssTokenBean response) {
    MyInfoPresenter.setOssToken(this.presenter, response);
    // The credential provider is given this observer, so it can reach the presenter and its stored
    // token.
    OssCredentialProvider2 ossCredentialProvider = new OssCredentialProvider2(this);
    ClientConfiguration conf = new ClientConfiguration();

    // Connection and socket timeouts are 15 seconds, with up to 5 requests at once and 2 retries
    // after an error.
    conf.setConnectionTimeout(15000);
    conf.setSocketTimeout(15000);
    conf.setMaxConcurrentRequest(5);
    conf.setMaxErrorRetry(2);
    OssTokenBean endpointToken;
    OssTokenBean dirToken;
    // The address is endpoint + separator + dir, for example "host/dir". If the token is null,
    // each part becomes null and StringBuilder writes the text "null", giving "null/null".
    OSSClient client = new OSSClient(this.context,
        new StringBuilder()
            .append((endpointToken = MyInfoPresenter.getOssToken(this.presenter)) != null ? endpointToken.getEndpoint() : null)
            .append(File.separator)
            .append((dirToken = MyInfoPresenter.getOssToken(this.presenter)) != null ? dirToken.getDir() : null)
            .toString(),
        ossCredentialProvider, conf);
    MyInfoPresenter.setOssClient(this.presenter, client);
  }

  /**
   * On failure nothing is done, and the presenter keeps its previous client.
   */
  @Override
  public void onFailure(@Nullable String code, @Nullable String errMsg) {
  }

  public OssClientObserver(MyInfoPresenter presenter, Context context, RxManager rxManager) {
    super(rxManager);
    this.presenter = presenter;
    this.context = context;
  }

  public final MyInfoPresenter presenter;
  public final Context context;
}
