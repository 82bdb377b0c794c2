/*
 * Backs the school group edit screen: it fetches an upload token, uploads a chosen image with the
 * OSS SDK, loads a school's institutions and submits a new group. The token observer stores the
 * token and client on the presenter through the static setters. requestOssToken must therefore
 * have finished before uploadFile can send anything; until then uploadFile only shows an error
 * toast. Upload and group results come back through the inner callbacks, which report to the
 * activity and close the progress dialog.
 */
package unnamed

import android.content.Context

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.global.Constants
import com.quasanix.common.http.BaseResponse
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.http.RxSubscriber
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.api.WorkService
import com.quasanix.work.request.AddSchoolGroupRequest
import com.quasanix.work.school.group.SchoolGroupEditActivity

import java.io.File

class SchoolGroupEditPresenter: BasePresenter<SchoolGroupEditActivity>(){

    private lateinit var oss: OSSClient

    /**
     * Holds the bucket, key prefix and download base; it stays null until the token request
     * succeeds.
     */
    private var tokenBean: OssTokenBean? = null

    companion object {
        /** Token and client accessors for OssTokenObserver7 and OssFederationTokenProvider2. */
        @JvmStatic
        fun getTokenBean(presenter: SchoolGroupEditPresenter): OssTokenBean? = presenter.tokenBean

        @JvmStatic
        fun setTokenBean(presenter: SchoolGroupEditPresenter, tokenBean: OssTokenBean?) {
            presenter.tokenBean = tokenBean
        }

        @JvmStatic
        fun setOssClient(presenter: SchoolGroupEditPresenter, oss: OSSClient) {
            presenter.oss = oss
        }
    }

    /**
     * 上传单个文件到OSS
     */
    fun uploadFile(filePath: String) {
        if (tokenBean != null && oss != null) {
            mIView.showProgressDialog("")
            val file = File(filePath)
            val fileFullName = file.name
            // For "a.jpg" the suffix is ".jpg". A name without a dot gets an empty suffix.
            val suffix = if (fileFullName.lastIndexOf(".") >= 0) fileFullName.substring(fileFullName.lastIndexOf(".")) else ""
            val currentTimeMillis = System.currentTimeMillis()

            // 构造上传请求
            val put = PutObjectRequest(tokenBean!!.bucket, tokenBean!!.dir + tokenBean!!.fileName + currentTimeMillis + suffix, filePath)
            // The timestamp and suffix are handed to the callback so it can rebuild the same name
            // for the download URL.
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
        // The response goes to OssTokenObserver7, which receives this presenter so it can store
        // the token on it.
        workService.initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(OssTokenObserver7(this, context, mRxManager))
    }

    /**
     * 获取学校机构
     */
    fun requestSchoolInstitution(schoolId: String) {
        mIView.showProgressDialog("")
        val workService = NetworkManager.getRetrofit().create(WorkService::class.java)
        workService.getSchoolInstitution(schoolId)
                .compose(RxHelper.applySchedulers())
                .subscribe(InstitutionObserver(this, mRxManager))
    }

    /**
     * 创建学校群组
     */
    fun addSchoolGroup2(request: AddSchoolGroupRequest) {
        NetworkManager.getRetrofit().create(WorkService::class.java)
                .addSchoolGroup(request)
                .compose(RxHelper.applySchedulers())
                .subscribe(AddGroupCallback(mRxManager))
    }

    /**
     * Kept as an inner class so it can reach mIView and the current tokenBean when the upload
     * finishes.
     */
    private inner class OssUploadCallback(private val currentTimeMillis: Long, private val suffix: String) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
            // The download base already ends with dir + fileName, so the URL points at the
            // key built in uploadFile.
            mIView.onImageUploaded(tokenBean?.download + currentTimeMillis + suffix)
            mIView.hideProgressDialog()
        }

        /**
         * Client-side and service errors end the same way; neither exception is inspected.
         */
        override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            ToastUtils.showToast("上传失败")
            mIView.hideProgressDialog()
        }
    }

    private inner class AddGroupCallback(rxManager: RxManager) : RxSubscriber<BaseResponse<Any>>(rxManager) {

        override fun onRxSuccess(reqAddSchoolGroup: BaseResponse<Any>?) {
            mIView.hideProgressDialog()
            // Either of the two success codes counts as success; any other code shows the server
            // message.
            if (reqAddSchoolGroup?.code == Constants.REQ_SUCCESS_CODE || reqAddSchoolGroup?.code == Constants.SUCCESS_CODE_20000){
                val group = reqAddSchoolGroup?.data
                // A success code without data is still treated as a failure, so the message is
                // shown instead of closing the page.
                if (group != null) {
                    mIView.closePage()
                }else{
                    ToastUtils.showLongToast("${reqAddSchoolGroup?.message}")
                }
            }else{
                ToastUtils.showLongToast("${reqAddSchoolGroup?.message}")
            }
        }

    }

}
