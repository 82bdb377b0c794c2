package unnamed;

import android.content.Context;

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
import com.quasanix.work.bean.SchoolInstitutionWrapper;
import com.quasanix.work.request.AddSchoolGroupRequest;
import com.quasanix.work.school.group.SchoolGroupEditActivity;

import java.io.File;

/**
 * Adding or editing a school group: the cover upload to OSS, the school's institutions and the
 * save.
 */
public class SchoolGroupEditPresenter extends BasePresenter<SchoolGroupEditActivity> {
    public OssTokenBean ossToken;
    public OSS oss;

    public void requestOssToken(final Context context) {
        NetworkManager.getRetrofit().create(WorkService.class).initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<OssTokenBean>(mRxManager) {
                    @Override
                    public void onSuccess(OssTokenBean token) {
                        ossToken = token;
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000);
                        conf.setSocketTimeout(15 * 1000);
                        conf.setMaxConcurrentRequest(5);
                        conf.setMaxErrorRetry(2);
                        oss = new OSSClient(context, token.getEndpoint() + File.separator + token.getDir(), new OSSFederationCredentialProvider() {
                            @Override
                            public OSSFederationToken getFederationToken() {
                                return new OSSFederationToken(ossToken.getAccessKeyId(), ossToken.getAccessKeySecret(), ossToken.getSecurityToken(), ossToken.getExpiration());
                            }
                        }, conf);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }
                });
    }

    public void uploadFile(String filePath) {
        if (ossToken == null || oss == null) {
            ToastUtils.showToast("服务器错误,请稍后再试");
            return;
        }
        mIView.showProgressDialog("");
        String name = new File(filePath).getName();
        final String suffix = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        final long time = System.currentTimeMillis();
        PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), ossToken.getDir() + ossToken.getFileName() + time + suffix, filePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The download base already ends with the object name prefix.
                final String url = ossToken.getDownload() + time + suffix;
                mIView.runOnUiThread(() -> {
                    mIView.hideProgressDialog();
                    mIView.onImageUploaded(url);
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

    public void requestSchoolInstitution(String schoolId) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).getSchoolInstitution(schoolId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<SchoolInstitutionWrapper>(mRxManager) {
                    @Override
                    public void onSuccess(SchoolInstitutionWrapper wrapper) {
                        mIView.hideProgressDialog();
                        if (wrapper != null) {
                            mIView.setInstitutionWrapper(wrapper);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        mIView.hideProgressDialog();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void addSchoolGroup2(AddSchoolGroupRequest request) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).addSchoolGroup(request)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<Object>(mRxManager) {
                    @Override
                    public void onSuccess(Object o) {
                        mIView.hideProgressDialog();
                        ToastUtils.showToast("提交成功");
                        mIView.closePage();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        mIView.hideProgressDialog();
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
