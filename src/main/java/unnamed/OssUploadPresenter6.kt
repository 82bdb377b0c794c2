package unnamed

import android.content.Context

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.global.Constants
import com.quasanix.common.http.HttpResponse
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.http.RxSubscriber
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.api.WorkService
import com.quasanix.work.bean.InstitutionBean
import com.quasanix.work.bean.ReqAddSchoolGroup
import com.quasanix.work.request.AddSchoolGroupRequest
import com.quasanix.work.school.group.SchoolGroupEditActivity

import java.io.File

/**
 * requestOssToken must succeed before uploadFile can do anything. Until then, uploads only show
 * the server-error toast.
 */
class OssUploadPresenter6: BasePresenter<SchoolGroupEditActivity>(){

    private lateinit var oss: OSSClient

    private var tokenBean: OssTokenBean? = null

    /**
     * 上传单个文件到OSS
     */
    fun uploadFile(filePath: String) {
        // tokenBean is checked first. It is assigned just before oss is built, so a non-null token
        // means the lateinit oss has been set and reading it here does not throw.
        if (tokenBean != null && oss != null) {
            mIView.showProgressDialog("")
            val file = File(filePath)
            val fileFullName = file.name
            // The file name must contain a dot. For "a.jpg" the suffix is ".jpg". A name without a
            // dot makes lastIndexOf return -1, and substring then throws.
            val suffix = fileFullName.substring(file.name.lastIndexOf("."))
            // The same millis value goes into the object key and into the callback, so the
            // reported name and URL match the stored key. An example key is dir + fileName +
            // "<millis>" + ".jpg".
            val currentTimeMillis = System.currentTimeMillis()

            // 构造上传请求
            val put = PutObjectRequest(tokenBean!!.bucket, tokenBean!!.dir + tokenBean!!.fileName + currentTimeMillis + suffix, filePath)
            oss.asyncPutObject(put, OssUploadCallback(currentTimeMillis, suffix))
        } else {
            ToastUtils.showToast("服务器错误,请稍后再试")
        }
    }

    /**
     * 获取oss上传凭证
     */
    fun requestOssToken(context: Context) {
        val workService = NetworkManager.getRetrofit().create(WorkService::class.java)
        workService.initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(OssTokenObserver(context, mRxManager))
    }

    /**
     * 获取学校机构
     */
    fun requestSchoolInstitution(schoolId: String) {
        // This dialog is hidden only in InstitutionObserver.onRxSuccess.
        mIView.showProgressDialog("")
        val workService = NetworkManager.getRetrofit().create(WorkService::class.java)
        workService.getSchoolInstitution(schoolId)
                .compose(RxHelper.applySchedulers())
                .subscribe(InstitutionObserver(mRxManager))
    }

    /**
     * 创建学校群组
     */
    fun addSchoolGroup2(request: AddSchoolGroupRequest) {
        // No progress dialog is shown here, although AddGroupCallback hides one on success.
        NetworkManager.getRetrofit().create(WorkService::class.java)
                .addSchoolGroup(request)
                .compose(RxHelper.applySchedulers())
                .subscribe(AddGroupCallback(mRxManager))
    }

    private inner class OssUploadCallback(private val currentTimeMillis: Long, private val suffix: String) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
            // The URL is domain + "/" + the same key built in uploadFile, so it points at the
            // uploaded object.
            mIView.updateUploadFile(request.uploadFilePath, currentTimeMillis.toString() + suffix, tokenBean?.domain + "/"
                    + tokenBean?.dir + tokenBean?.fileName + currentTimeMillis + suffix)
            mIView.hideProgressDialog()
        }

        /**
         * Both exception arguments are dropped; the user only sees a toast.
         */
        override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            ToastUtils.showToast("上传失败")
            mIView.hideProgressDialog()
        }
    }

    private inner class OssTokenObserver(private val context: Context, rxManager: RxManager)
        : RxSubscriber<HttpResponse<OssTokenBean>>(rxManager) {

        override fun onRxSuccess(tokenHttpResponse: HttpResponse<OssTokenBean>?) {
            if (tokenHttpResponse?.data != null) {
                tokenBean = tokenHttpResponse.data
                val endpoint = tokenBean?.endpoint

                // These are STS temporary credentials: the key id, the secret and the security
                // token from the same response.
                val credentialProvider = OSSStsTokenCredentialProvider(tokenBean?.accessKeyId, tokenBean?.accessKeySecret, tokenBean?.securityToken)
                val conf = ClientConfiguration().apply {
                    // Both timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
                    connectionTimeout = 15 * 1000 // 连接超时
                    socketTimeout = 15 * 1000 // socket超时
                    maxConcurrentRequest = 5 // 最大并发请求数
                    maxErrorRetry = 2 // 失败后最大重试次数
                }

                // Every successful token response builds a new client, replacing any earlier one.
                oss = OSSClient(context, endpoint, credentialProvider, conf)
            } else {
                ToastUtils.showToast("服务器错误,请稍后再试")
            }
        }

    }

    private inner class InstitutionObserver(rxManager: RxManager) : RxSubscriber<HttpResponse<List<InstitutionBean>>>(rxManager) {

        override fun onRxSuccess(institutionHttpResponse: HttpResponse<List<InstitutionBean>>?) {
            mIView.updateInstitution(institutionHttpResponse?.data)
            mIView.hideProgressDialog()
        }

    }

    private inner class AddGroupCallback(rxManager: RxManager) : RxSubscriber<ReqAddSchoolGroup>(rxManager) {

        override fun onRxSuccess(reqAddSchoolGroup: ReqAddSchoolGroup?) {
            mIView.hideProgressDialog()
            // Either of two codes counts as success. Any other code shows the server's info text.
            if (reqAddSchoolGroup?.code == Constants.REQ_SUCCESS_CODE || reqAddSchoolGroup?.code == Constants.SUCCESS_CODE_20000){
                val group = reqAddSchoolGroup?.data
                if (group != null) {
                    mIView.updateAddSchoolGroup(group)
                }else{
                    ToastUtils.showLongToast("${reqAddSchoolGroup?.info}")
                }
            }else{
                ToastUtils.showLongToast("${reqAddSchoolGroup?.info}")
            }
        }

    }

}
