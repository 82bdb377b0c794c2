/*
 * Turns a fetched OSS token into an OSSClient for a SchoolGroupEditPresenter. The token is stored
 * on the presenter first, then read back from it to build the endpoint, and the new client is
 * stored on the presenter as well. A failed request changes nothing.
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

public final class OssTokenObserver7 extends BaseObserver<OssTokenBean> {
   public final SchoolGroupEditPresenter owner;
   public final Context context;

   @Override
   public void onFailure(@Nullable String status, @Nullable String message) {
   }

   public OssTokenObserver7(SchoolGroupEditPresenter owner, Context context, RxManager manager) {
      super(manager);
      this.owner = owner;
      this.context = context;
   }

   @Override
   public void onSuccess(@Nullable OssTokenBean bean) {
      SchoolGroupEditPresenter.setTokenBean(this.owner, bean);
      OssFederationTokenProvider2 tokenProvider = new OssFederationTokenProvider2(this);
      ClientConfiguration conf = new ClientConfiguration();
      // Connect and socket timeouts are 15 s each, at most 5 requests run at once, and a failed
      // request is retried up to 2 times.
      conf.setConnectionTimeout(15000);
      conf.setSocketTimeout(15000);
      conf.setMaxConcurrentRequest(5);
      conf.setMaxErrorRetry(2);
      StringBuilder builder = new StringBuilder();
      OssTokenBean tokenBean = SchoolGroupEditPresenter.getTokenBean(this.owner);
      // Endpoint and dir are joined with File.separator; if no token is stored, StringBuilder
      // writes the text null for each missing part.
      builder.append(tokenBean != null ? tokenBean.getEndpoint() : null).append(File.separator);
      tokenBean = SchoolGroupEditPresenter.getTokenBean(this.owner);
      SchoolGroupEditPresenter.setOssClient(this.owner, new OSSClient(this.context, builder.append(tokenBean != null ? tokenBean.getDir() : null).toString(), tokenProvider, conf));
   }
}
