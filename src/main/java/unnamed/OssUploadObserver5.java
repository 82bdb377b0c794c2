/*
 * Sets up the OSS upload client once an upload token arrives. It stores the token on
 * EditArticlePresenter2, then builds an OSSClient that gets a credential provider made from this
 * observer.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class OssUploadObserver5 extends BaseObserver<OssTokenBean> {
        public final EditArticlePresenter2 presenter;
        public OssUploadObserver5(EditArticlePresenter2 presenter, RxManager manager){
            super(manager);
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(OssTokenBean ossTokenBean) {
            // The token is stored before the client is made, so the presenter holds it by the time
            // the client exists.
            EditArticlePresenter2.setOssToken(presenter,ossTokenBean);
            FederationCredentialProvider credentialProvider = new FederationCredentialProvider(this);
            // Both timeouts are 15000 ms. At most 5 requests run at once, and each failure is
            // retried up to 2 times.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            // The endpoint is the token's endpoint and dir joined by the file separator. For
            // example, endpoint "E" and dir "D" give "E/D". The presenter's view is used as the
            // client's context.
            EditArticlePresenter2.setOss(presenter,new OSSClient(presenter.mIView, ossTokenBean.getEndpoint()+
                    File.separator+ossTokenBean.getDir(),credentialProvider,conf));
        }

        @Override
        public void onFailure(String code, String msg) {

        }
    }
