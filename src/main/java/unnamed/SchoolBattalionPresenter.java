package unnamed;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SchoolBattalionBean;
import com.quasanix.work.school.battalion.SchoolBattalionActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * School team home: its data, and the school logo, which is uploaded to OSS and then saved.
 */
public class SchoolBattalionPresenter extends BasePresenter<SchoolBattalionActivity> {
    public OssTokenBean ossToken;
    public OSS oss;

    public void loadSchoolBattalion(String orgId) {
        NetworkManager.getRetrofit().create(WorkService.class).getSchoolBattalion(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<SchoolBattalionBean>(mRxManager) {
                    @Override
                    public void onSuccess(SchoolBattalionBean bean) {
                        if (bean != null) {
                            mIView.showBattalionInfo(bean);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    // Only the first picked image becomes the logo; the token is fetched before the upload.
    public void uploadImages(final List<String> paths) {
        if (paths.isEmpty()) {
            return;
        }
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).initOssToken("0")
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<OssTokenBean>(mRxManager) {
                    @Override
                    public void onSuccess(OssTokenBean token) {
                        ossToken = token;
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000);
                        conf.setSocketTimeout(15 * 1000);
                        oss = new OSSClient(mIView, token.getEndpoint() + File.separator + token.getDir(), new OSSFederationCredentialProvider() {
                            @Override
                            public OSSFederationToken getFederationToken() {
                                return new OSSFederationToken(ossToken.getAccessKeyId(), ossToken.getAccessKeySecret(), ossToken.getSecurityToken(), ossToken.getExpiration());
                            }
                        }, conf);
                        upload(paths.get(0));
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        mIView.hideProgressDialog();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void upload(String path) {
        String name = new File(path).getName();
        final String suffix = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        final long time = System.currentTimeMillis();
        PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + time + suffix, path);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The download base already ends with the object name prefix.
                final String url = ossToken.getDownload() + time + suffix;
                mIView.runOnUiThread(() -> {
                    mIView.hideProgressDialog();
                    mIView.uploadSchoolLogo(url);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mIView.runOnUiThread(() -> {
                    mIView.hideProgressDialog();
                    ToastUtils.showToast("上传失败");
                });
            }
        });
    }

    public void saveSchoolLogo2(String logoUrl, String schoolId) {
        Map<String, Object> params = new HashMap<>();
        params.put("logo", logoUrl);
        params.put("unionSchoolId", schoolId);
        NetworkManager.getRetrofit().create(WorkService.class).saveSchoolLogo(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<Object>(mRxManager) {
                    @Override
                    public void onSuccess(Object o) {
                        mIView.requestOrgInfo();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
