/*
 * Presenter for the school-creation screen that uploads local files to OSS one at a time, loads
 * existing school info and submits the edited info. Both ossClient and ossToken must be set
 * through the companion accessors before any upload. uploadFiles takes entries from the front of
 * the given list and hands that same list to UploadCallback, while uploadIndex and fileExtension
 * carry over between calls to build each object key.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.api.WorkService
import com.quasanix.work.school.create.CreateSchoolActivity

import java.io.File

class OssUploadPresenter4 : BasePresenter<CreateSchoolActivity>() {
    private var ossClient: OSS? = null
    private var ossToken: OssTokenBean? = null //OssToken请求回的Token
    /**
     * Incremented before each upload and used in the object key; reset to 0 only when the list
     * runs out or an empty entry is met.
     */
    var uploadIndex: Int = 0//上传文件的下标
        private set
    val pendingUrls: MutableList<String> = mutableListOf()
    var fileExtension: String = ""
        private set

    /**
     * 请求Oss上传Token
     */
    fun requestOssToken(): OSS? {
        NetworkManager.getRetrofit().create(WorkService::class.java).initOssToken(0.toString(), 1.toString())
                .compose(RxHelper.applySchedulers())
                .subscribe(CreateSchoolOssTokenObserver(this, mRxManager))
        // Returns whatever client is stored at the moment of the call, not one built from this
        // request.
        return ossClient
    }

    /**
     * 开始上传文件
     */
    fun uploadFiles(urls: MutableList<String>) {
        if (ossClient == null) {
            ToastUtils.showToast("初始化信息失败")
            return
        }
        // With no entries left, the first pending URL (if any) is reported, then the pending list and
        // counter are reset.
        if (urls.size <= 0) {
            uploadIndex = 0
            if (pendingUrls.isNotEmpty()) {
                mIView.logoUrl = pendingUrls[0]
            }
            pendingUrls.clear()
            return
        }

        // An empty entry resets the counter and a missing path does not; both kinds are dropped
        // and the remaining entries are processed recursively.
        val url = urls[0]
        if (TextUtils.isEmpty(url)) {
            uploadIndex = 0
            urls.removeAt(0)
            uploadFiles(urls)
            return
        }
        val file = File(url)
        if (!file.exists()) {
            urls.removeAt(0)
            uploadFiles(urls)
            return
        }
        // For a path that is not a file, such as a directory, fileExtension keeps the value from
        // the previous upload.
        if (file.isFile) {
            //第一步获取文件名
            val fileName = file.name
            // The name is cut at the first dot, so "a.b.jpg" gives ".b.jpg", and a name without a
            // dot gives an empty extension.
            val indexOf = file.name.indexOf(".")
            val suffix = if (indexOf >= 0) fileName.substring(indexOf) else ""
            fileExtension = suffix
        }
        // ossToken must already be set, since the !! below throws otherwise.
        uploadIndex++
        ossToken!!.apply {
            // bucket, dir and fileName come from the token, not from the local file: dir "img/",
            // fileName "logo", index 2 and extension ".png" give the key "img/logo2.png".
            val put = PutObjectRequest(bucket, dir + fileName + uploadIndex + fileExtension, url)
            Log.d("uploadFileName", "$fileName$uploadIndex$fileExtension")

            ossClient!!.asyncPutObject(put, UploadCallback(this@OssUploadPresenter4, urls))
        }
    }

    /**
     * 加载学校信息
     */
    fun loadSchoolInfo(id: String) {
        NetworkManager.getRetrofit().create(WorkService::class.java).getSchoolInfo(id)
                .compose(RxHelper.applySchedulers())
                .subscribe(SchoolInfoObserver(this,mRxManager))
    }

    /**
     * 提交学校信息
     */
    fun submitSchoolInfo(params: Map<String, Any>) {
        mIView.showProgressDialog("提交中...")
        NetworkManager.getRetrofit().create(WorkService::class.java).postSchoolInfo(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(SchoolSubmitObserver(this,mRxManager))
    }

    /**
     * Static accessors that let outside code read and set the private token and set the client.
     */
    companion object {
        @JvmStatic
        fun getOssToken(presenter: OssUploadPresenter4): OssTokenBean? = presenter.ossToken

        @JvmStatic
        fun setOssToken(presenter: OssUploadPresenter4, token: OssTokenBean?) {
            presenter.ossToken = token
        }

        @JvmStatic
        fun setOssClient(presenter: OssUploadPresenter4, client: OSS) {
            presenter.ossClient = client
        }
    }
}
