/*
 * Turns the reply to an OssTokenBean request into an OSSClient stored on the presenter. The token
 * is stored first and then read back to build the endpoint, and the client's credentials come from
 * a provider built around this observer. Failures leave the presenter's token and client
 * unchanged.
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

public final class OssClientObserver3 extends BaseObserver<OssTokenBean> {
    public final GoodsWebViewPresenter presenter;
    public final Context context;
    
    public OssClientObserver3(GoodsWebViewPresenter presenter, Context context, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.context = context;
    }
    
    @Override
    public void onSuccess(@Nullable OssTokenBean data) {
        // The token must be stored before the provider and the endpoint read it from the
        // presenter.
        GoodsWebViewPresenter.setOssToken(presenter, data);
        OssCredentialProvider6 ossCredentialProvider = new OssCredentialProvider6(this);
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000); // 连接超时
        config.setSocketTimeout(15 * 1000); // socket超时
        config.setMaxConcurrentRequest(5); // 最大并发请求数
        config.setMaxErrorRetry(2); // 失败后最大重试次数
        // If the stored token is null, endpoint and dir are both null, and string concatenation
        // turns each into the text null.
        OssTokenBean endpointToken = GoodsWebViewPresenter.getOssToken(presenter);
        String endpoint = endpointToken != null ? endpointToken.getEndpoint() : null;
        OssTokenBean dirToken = GoodsWebViewPresenter.getOssToken(presenter);
        String dir = dirToken != null ? dirToken.getDir() : null;
        // The client address is endpoint, then File.separator, then dir. With endpoint E and dir D
        // this gives E/D on Android.
        GoodsWebViewPresenter.setOssClient(presenter, new OSSClient(context, endpoint + File.separator + dir, ossCredentialProvider, config));
    }
    
    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
    }
}
