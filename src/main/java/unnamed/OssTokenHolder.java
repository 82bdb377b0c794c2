/*
 * Callback for AddCampusPresenter's OSS token request. On success it stores the token on the
 * presenter and builds an OSSClient from it, with credentials from an OssTokenProvider that wraps
 * this observer.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.io.File;

/**
 * Stores the OSS token on the campus presenter and builds its OSS client from it.
 */
public class OssTokenHolder extends BaseObserver<OssTokenBean> {
    public final AddCampusPresenter presenter;
    public final Context context;

    public OssTokenHolder(AddCampusPresenter presenter, Context context, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(OssTokenBean token) {
        // The token is stored first; the client is then made from the token's endpoint and dir.
        AddCampusPresenter.setOssToken(presenter, token);
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 15 * 1000 is 15 seconds for connecting and for socket
        // reads.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The endpoint string is the token's endpoint, the path separator, then its dir; on
        // Android the separator is "/".
        AddCampusPresenter.setOss(presenter, new OSSClient(context, token.getEndpoint() + File.separator + token.getDir(), new OssTokenProvider(this), conf));
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
