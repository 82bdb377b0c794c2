/*
 * Uploads a queue of local image files to Alibaba Cloud OSS, loads a school's battalion data and
 * saves the school logo URL. initOssClient must succeed first, because its asynchronous token
 * request builds the OSS client and uploadImages stops with a toast while that client is null.
 * uploadImages sends the head of the queue, names each object with a running counter and hands the
 * queue to OssUploadCallback12. When the queue is empty it passes the first collected URL to the
 * view and resets the counter and results.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quasanix.common.BaseApplication
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.http.BaseObserver
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.api.WorkService
import com.quasanix.work.school.battalion.SchoolBattalionActivity
import java.io.File

class SchoolBattalionPresenter : BasePresenter<SchoolBattalionActivity>() {

    /**
     * Null until a token request succeeds, and set back to null when one fails.
     */
    private var ossClient: OSS? = null
    private var ossToken: OssTokenBean? = null

    //上传总数
    var uploadCount: Int = 0
    //图片路径
    val imageUrls = mutableListOf<String>()

    /**
     * Suffix of the last regular file sent, reused in the object key.
     */
    var fileSuffix = ""

    companion object {
        /** Token read by OssUploadCallback12. */
        @JvmStatic
        fun getOssToken(presenter: SchoolBattalionPresenter): OssTokenBean? = presenter.ossToken
    }

    /**
     * Returns ossClient as it stands when called, because the request completes later and its
     * callbacks set the field that uploadImages checks.
     */
    fun initOssClient(): OSS? {
        NetworkManager.getRetrofit()
                .create(WorkService::class.java)
                .initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(object : BaseObserver<OssTokenBean>(mRxManager) {
                    override fun onSuccess(t: OssTokenBean?) {
                        ossToken = t
                        if (ossToken == null) return
                        val conf = ClientConfiguration()
                        conf.connectionTimeout = 15 * 1000 // 连接超时
                        conf.socketTimeout = 15 * 1000 // socket超时
                        conf.maxConcurrentRequest = 5 // 最大并发请求数
                        conf.maxErrorRetry = 2 // 失败后最大重试次数
                        ossClient = OSSClient(
                                BaseApplication.getInstance().applicationContext,
                                t!!.endpoint,
                                OSSPlainTextAKSKCredentialProvider(t!!.accessKeyId, t!!.accessKeySecret),
                                conf)

                    }

                    override fun onFailure(code: String?, msg: String?) {
                        ossClient = null
                    }
                })
        return ossClient
    }

    /**
     * 上传图片到阿里云
     */
    fun uploadImages(imageUrls: MutableList<String>) {
        if (ossClient == null) {
            ToastUtils.showToast("初始化信息失败")
            return
        }
        //没有数据时
        if (imageUrls.size <= 0) {
            // An empty queue ends the batch: the counter restarts at zero, and only the first
            // collected URL is passed on before the results are cleared.
            uploadCount = 0
            if (this.imageUrls.isNotEmpty()) mIView.uploadSchoolLogo(this.imageUrls[0])
            this.imageUrls.clear()
            return
        }
        // Blank and missing paths are dropped and the rest retried, with one recursion per skipped
        // entry.
        if (TextUtils.isEmpty(imageUrls[0])) {
            imageUrls.removeAt(0)
            uploadImages(imageUrls)
            return
        }

        val file = File(imageUrls[0])
        if (!file.exists()) {
            imageUrls.removeAt(0)
            uploadImages(imageUrls)
            return
        }


        // The suffix starts at the first dot, so "a.b.jpg" gives ".b.jpg" and a name with no dot
        // gives an empty suffix. A path that is not a regular file keeps the previous suffix.
        if (file.isFile) {
            val fileName = file.name
            val i = file.name.indexOf(".")
            val suffix = if (i >= 0) fileName.substring(i) else ""
            fileSuffix = suffix
        }
        // The counter is incremented before use, so the first key of a batch is dir + fileName +
        // "1" + ".jpg".
        uploadCount++

        val put = PutObjectRequest(ossToken!!.bucket, ossToken!!.dir + ossToken!!.fileName + uploadCount + fileSuffix, imageUrls[0])

        Log.d("uploadFileName", ossToken!!.fileName + uploadCount + fileSuffix)

        // Only the head entry is sent here, and the queue itself goes to the callback.
        ossClient!!.asyncPutObject(put, OssUploadCallback12(this, imageUrls))
    }


    fun loadSchoolBattalion(orgId: String) {
        mIView.showProgressDialog("")
        NetworkManager.getRetrofit()
                .create(WorkService::class.java)
                .getSchoolBattalion(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(SchoolBattalionObserver3(this, mRxManager))
    }

    fun saveSchoolLogo2(url: String, schoolId: String){
        val map = HashMap<String,Any>()
        map["logo"] = url
        map["schoolId"] = schoolId
        NetworkManager.getRetrofit()
                .create(WorkService::class.java)
                .saveSchoolLogo(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(object:BaseObserver<Any>(mRxManager){
                    override fun onSuccess(t: Any?) {
                        ToastUtils.showToast("保存成功")
                        mIView.finish()
                    }

                    override fun onFailure(code: String?, msg: String?) {
                        msg?.let { ToastUtils.showToast(it) }
                    }

                })
    }
}
