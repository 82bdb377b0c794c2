/*
 * Uploads a resume's images to Aliyun OSS and saves the resume once the chain ends.
 * requestOssToken asks for an upload token and gives the reply to an observer that holds this
 * presenter. The token and client are set from outside through the companion's static setters.
 * uploadImages handles the path at uploadIndex and hands the url list to
 * EditResumeOssUploadCallback. The index lives in the presenter and is exposed through the
 * companion, so progress is kept here between calls.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.http.BaseResponse
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.work.activity.EditResumeActivity
import com.quasanix.work.api.WorkService
import java.io.File

class EditResumePresenter : BasePresenter<EditResumeActivity>() {
    lateinit var oss: OSSClient
    var ossToken: OssTokenBean? = null
    /**
     * Index into the url list passed to uploadImages. An empty list, or an index at or past its
     * end, makes urls[uploadIndex] throw.
     */
    private var uploadIndex = 0
    val imagePaths: ArrayList<String> = ArrayList()

    fun getImagePathList(): ArrayList<String> {
        return imagePaths
    }

    /**
     * 获取aliyun上传token
     */
    fun requestOssToken(context: Context) {
        val retrofitService = NetworkManager.getRetrofit().create<WorkService>(WorkService::class.java!!)
        retrofitService.initOssToken("0")
            .compose(RxHelper.applySchedulers<BaseResponse<OssTokenBean>>())
            .subscribe(OssContextUploadObserver(this, context, mRxManager))
    }

    fun uploadImages(urls: List<String>) {
        // With no stored token nothing happens at all, so the token must be set before uploading.
        if (ossToken != null && oss != null) {
            val path = urls[uploadIndex]
            val file = File(path)
            // skip a missing file and go on with the next one
            if (!file.exists()) {
                uploadIndex++
                // Past the last file the chain ends as after the last upload.
                if (uploadIndex < urls.size) uploadImages(urls) else {
                    // Resetting first lets a later chain start again from the first path.
                    uploadIndex = 0
                    mIView.runOnUiThread { mIView.saveResume() }
                }
                return
            }

            // Keeps the name from its first dot on, so "a.tar.gz" gives ".tar.gz"; a name without a
            // dot gives "".
            val file2Server = if (file.name.indexOf(".") >= 0) file.name.substring(file.name.indexOf(".")) else ""
            // The object key is dir + fileName + millisecond time + extension. For example, dir
            // "r/", fileName "u", time 1000 and "a.jpg" give "r/u1000.jpg". The time and extension
            // also go to the callback, so it holds the parts of the same key.
            val time = System.currentTimeMillis()
            val put = PutObjectRequest(
                ossToken!!.bucket,
                ossToken!!.dir + ossToken!!.fileName + time + file2Server,
                path
            )
            // This starts one upload and returns at once; for an existing file this method never
            // moves uploadIndex itself.
            oss.asyncPutObject(
                put,
                EditResumeOssUploadCallback(this,time, file2Server, urls)
            )
        }
    }

    /**
     * Static accessors, callable from Java, for a given presenter's token, client and upload
     * index.
     */
    companion object {
        @JvmStatic
        fun getOssToken(presenter: EditResumePresenter): OssTokenBean? = presenter.ossToken

        @JvmStatic
        fun setOssToken(presenter: EditResumePresenter, token: OssTokenBean?) {
            presenter.ossToken = token
        }

        @JvmStatic
        fun setOssClient(presenter: EditResumePresenter, client: OSSClient) {
            presenter.oss = client
        }

        @JvmStatic
        fun getUploadIndex(presenter: EditResumePresenter): Int = presenter.uploadIndex

        @JvmStatic
        fun setUploadIndex(presenter: EditResumePresenter, index: Int) {
            presenter.uploadIndex = index
        }
    }
}
