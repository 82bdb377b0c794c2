/*
 * Uploads local image files one at a time to an object store and sends publish requests to the
 * API. uploadImages walks the path list by uploadIndex, recursing from the async success callback.
 * It skips missing files and appends each uploaded file's download URL to imageList.
 * publishMoment2 and publishArticleMoment send that shared imageList, while the video publish does
 * not. The token and client must be set through the companion setters before uploading, and
 * fetchOssToken hands this presenter to the observer that receives the token.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.http.UserManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.md51schoollife.bean.request.PublishMomentRequest
import com.quasanix.md51schoollife.http.ApiService
import com.quasanix.work.api.WorkService
import java.io.File

class PublishPresenter : BasePresenter<CampusSchoolIdView>() {

    /**
     * Download URLs collected in upload order. No shown method clears the list, so it keeps
     * growing across upload runs unless cleared through getImageList.
     */
    private val imageList: ArrayList<String> = ArrayList()
    private var ossToken: OssTokenBean? = null
    private lateinit var oss: OSSClient
    /**
     * Position in the list passed to uploadImages. After a failure it stays on the failed file, so
     * setting it lets a caller resume from there or restart at 0.
     */
    private var uploadIndex: Int = 0

    /**
     *
     * oss 签名
     */
    fun fetchOssToken(context: Context) {
        NetworkManager.getRetrofit().create(ApiService::class.java)
            .initOssToken("0")
            .compose(RxHelper.applySchedulers())
            .subscribe(OssClientObserver2(this, context, mRxManager))
    }


    /**
     *
     * 上传图片
     */
    fun uploadImages(urls: MutableList<String>) {
        // Both the token and the client come only from the companion setters, so calling this
        // first shows the server-error message and uploads nothing.
        if (ossToken == null || !this::oss.isInitialized) {
            mIView.showError("服务器错误"); return
        }
        // Once every file is handled, the view publishes with the collected URLs.
        if (uploadIndex >= urls.size) {
            mIView.onRetry(); return
        }
        val url = urls[uploadIndex]
        val file = File(url)
        // A missing file is skipped with no URL added, so imageList can end up shorter than urls.
        if (!file.exists()) {
            uploadIndex++
            uploadImages(urls); return
        }
        val fileName = file.name
        // The suffix starts at the first dot, so "a.tar.gz" gives ".tar.gz" and "IMG_01" gives "".
        val fileSuffix = if (fileName.indexOf(".") >= 0) fileName.substring(fileName.indexOf(".")) else ""
        // The timestamp varies the object key between uploads that share the token's dir and
        // fileName.
        val ramMillil = System.currentTimeMillis()
        val uploadPath = ossToken!!.bucket
        // For example, with dir "d/", fileName "f_", millis 123 and suffix ".jpg", the key is
        // "d/f_123.jpg".
        val path = ossToken!!.dir + ossToken!!.fileName + ramMillil + fileSuffix
        // Takes the bucket, the object key and the local file path, in that order.
        val put = PutObjectRequest(uploadPath, path, url)
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // A failure stops the chain. Later files are not uploaded, and uploadIndex stays
                // on the failed one. The error dialog is shown on the main thread.
                Handler(Looper.getMainLooper()).post { mIView?.showError("上传失败") }; return
            }

            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The public URL is the download root (dir and file name included) followed by the
                // same millis and suffix used for the put.
                imageList.add(ossToken?.download + ramMillil + fileSuffix)
                // Only after a successful put does the index advance and the next file start, so
                // uploads never overlap.
                uploadIndex++
                uploadImages(urls)
            }

        })
    }

    /**
     * 发布
     */
    fun publishMoment2(content: String, display: String, topicId: String) {
        val request = PublishMomentRequest()
        request.contentVal = content
        request.display = display
        val userInfoBean = UserManager.getUserInfo()
        request.userId = userInfoBean.id
        request.topicId = topicId
        // Sends whatever imageList holds now, so uploadImages must have finished first for the
        // pictures to be included.
        request.imageList = imageList
        NetworkManager.getRetrofit().create(ApiService::class.java)
            .publishMoment(request)
            .compose(RxHelper.applySchedulers())
            .subscribe(PresenterStringObserver(this, mRxManager))
    }




    /**
     * 发布文章
     */
    fun publishArticleMoment(
        title: String,
        content: String,
        display: String,
        organizationId: String,
        topicId: String,
        goods: ArrayList<String>
    ) {
        val request = PublishMomentRequest()
        request.title = title
        request.contentVal = content
        request.display = display

        val userInfoBean = UserManager.getUserInfo()
        request.userId = userInfoBean.id
        // organizationId and topicId are set even when empty, whereas the video variant sets them
        // only when non-empty.
        request.organizationId = organizationId
        request.topicId = topicId
        request.imageList = imageList
        request.goodIds = goods

        NetworkManager.getRetrofit().create(ApiService::class.java)
            .publishMoment(request)
            .compose(RxHelper.applySchedulers())
            .subscribe(PresenterStringObserver(this, mRxManager))
    }

    /**
     * 发布视频
     */
    fun publishVideoMoment(
        videoId: String,
        gifUrl: String,
        coverUrl: String,
        title: String,
        content: String,
        display: String,
        topicId: String,
        organizationId: String,
        goods: ArrayList<String>
    ) {
        // No imageList is attached. The video id, the GIF URL and the cover URL are supplied by
        // the caller instead.
        val request = PublishMomentRequest()

        request.entireVideo = videoId
        request.coverVideo = gifUrl
        request.cover = coverUrl

        request.title = title
        request.contentVal = content
        request.display = display

        val userInfoBean = UserManager.getUserInfo()
        request.userId = userInfoBean.id

        request.goodIds = goods

        if (!TextUtils.isEmpty(organizationId)) request.organizationId = organizationId
        if (!TextUtils.isEmpty(topicId)) request.topicId = topicId

        NetworkManager.getRetrofit().create(ApiService::class.java)
            .publishMoment(request)
            .compose(RxHelper.applySchedulers())
            .subscribe(PresenterStringObserver(this, mRxManager))
    }

    /**
     * 查询组织的校园信息
     */
    fun loadSchoolInfo(org: String?) {
        // org may be null and is handed to getSchoolInfoByOrg unchanged.
        NetworkManager.getRetrofit().create(WorkService::class.java)
            .getSchoolInfoByOrg(org)
            .compose(RxHelper.applySchedulers())
            .subscribe(CampusSchoolInfoObserver(this, mRxManager))
    }

    companion object {
        @JvmStatic
        fun getOssToken(presenter: PublishPresenter): OssTokenBean? = presenter.ossToken

        @JvmStatic
        fun setOssToken(presenter: PublishPresenter, token: OssTokenBean?) {
            presenter.ossToken = token
        }

        @JvmStatic
        fun setOssClient(presenter: PublishPresenter, client: OSSClient) {
            presenter.oss = client
        }

        @JvmStatic
        fun getImageList(presenter: PublishPresenter): ArrayList<String> = presenter.imageList

        @JvmStatic
        fun getUploadIndex(presenter: PublishPresenter): Int = presenter.uploadIndex

        @JvmStatic
        fun setUploadIndex(presenter: PublishPresenter, index: Int) {
            presenter.uploadIndex = index
        }
    }
}
