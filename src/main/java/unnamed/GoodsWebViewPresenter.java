package unnamed;

import android.app.Activity;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

import java.io.File;
import java.util.Map;

/**
 * Presenter of the goods web page: the goods list under the page, the buy check and the picture
 * upload to OSS.
 */
public final class GoodsWebViewPresenter extends BasePresenter<GoodsWebViewActivity> {

    private OssTokenBean ossToken;
    private OSSClient oss;

    public static OssTokenBean getOssToken(GoodsWebViewPresenter presenter) {
        return presenter.ossToken;
    }

    public static void setOssToken(GoodsWebViewPresenter presenter, OssTokenBean token) {
        presenter.ossToken = token;
    }

    public static void setOssClient(GoodsWebViewPresenter presenter, OSSClient client) {
        presenter.oss = client;
    }

    /**
     * Fetches the OSS token; the OSS client is built with this activity as its context.
     */
    public final void setActivity(Activity activity) {
        NetworkManager.getRetrofit().create(ApiService.class).initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(new OssClientObserver3(this, activity, mRxManager));
    }

    public final void loadGoods(Map<String, String> params) {
        NetworkManager.getRetrofit().create(ApiService.class).getArticleGoods(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new GoodsListObserver(this, mRxManager));
    }

    /**
     * Opens the goods detail only if the server says the goods can still be bought.
     */
    public final void buyGoods(String goodId) {
        NetworkManager.getRetrofit().create(ApiService.class).checkGoodStatus(goodId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<Object>(mRxManager) {
                    @Override
                    public void onSuccess(Object data) {
                        if (mIView != null) {
                            mIView.openGoodsDetail();
                        }
                    }

                    @Override
                    public void onFailure(String code, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                });
    }

    /**
     * Key is dir + fileName + millisecond time + extension (from the first dot); the callback
     * hands the view the download URL.
     */
    public final void uploadImage(String filePath) {
        if (ossToken == null || oss == null) {
            ToastUtils.showToast("服务器错误,请稍后再试");
            return;
        }
        mIView.showProgressDialog("");
        String fileName = new File(filePath).getName();
        int dotIndex = fileName.indexOf(".");
        String extraName = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        long timeStamp = System.currentTimeMillis();
        String fileKey = ossToken.getDir() + ossToken.getFileName() + timeStamp + extraName;
        oss.asyncPutObject(new PutObjectRequest(ossToken.getBucket(), fileKey, filePath),
                new OssUploadCallback11(this, timeStamp, extraName));
    }
}
