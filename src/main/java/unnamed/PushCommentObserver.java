/*
 * Handles the reply to an OSS token request for the comment-posting activity. On success it stores
 * the token and builds an OSS client for the activity, and on failure it shows the error message
 * in a short toast. The client gets a credential provider made from this observer, plus an
 * endpoint built from the token.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;

import android.widget.Toast;

import java.io.File;

public class PushCommentObserver extends BaseObserver<OssTokenBean> {

    public final PushCommentActivity activity;

    public PushCommentObserver(PushCommentActivity activity, RxManager mRxManager) {
        super(mRxManager);

        this.activity = activity;
    }

    @Override
    public void onSuccess(OssTokenBean t) {
        // The token is stored before the provider is created from this observer.
        PushCommentActivity.setOssToken(activity, t);


        PushCommentCredentialProvider provider = new PushCommentCredentialProvider(this);

        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts are 15000 ms each, with at most 5 concurrent requests and
        // 2 retries on error.
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // File.separator joins the two parts; for example, endpoint "e" and dir "d" give "e/d" on
        // Android.
        String tmps = t.getEndpoint() + File.separator + t.getDir();
        PushCommentActivity.setOss(activity, new OSSClient(activity, tmps, provider, conf));
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
