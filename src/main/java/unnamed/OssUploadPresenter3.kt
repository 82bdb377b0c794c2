/*
 * Uploads a list of local images to OSS one at a time and collects their generated names for a
 * request parameter. requestOssToken asks the API for upload settings and hands the reply to an
 * OssSettingsObserver; the companion's static accessors expose the private token, client, name
 * list and index outside the class. uploadImages sends the file at uploadIndex, and each success
 * calls it again for the next index, so uploads run in list order. putCertificateImages then
 * copies the collected names into the map and resets the shared state for the next batch.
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
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.md51schoollife.http.ApiService
import java.io.File

class OssUploadPresenter3: BasePresenter<OssUploadView>() {

    private var ossToken: OssTokenBean? = null
    private lateinit var oss: OSSClient

    fun requestOssToken(context: Context) {
        NetworkManager.getRetrofit().create(ApiService::class.java)
            .initOssToken("0")
            .compose(RxHelper.applySchedulers())
            .subscribe(
                OssSettingsObserver(
                    this,
                    context,
                    mRxManager
                )
            )
    }

    /**
     * Position in urls of the file being sent. It persists between calls, so a batch starts at 0
     * and urls must hold an item at this index or the lookup throws.
     */
    private var uploadIndex = 0
    private val uploadedPaths = arrayListOf<String>()

    fun uploadImages(urls: List<String>) {
        if (ossToken != null && oss != null) {
            val path = urls[uploadIndex]
            val imgFile = File(path)
            if (imgFile.exists()) {
                // Takes everything from the first dot: "a.b.jpg" gives ".b.jpg". A name without a
                // dot gives "".
                val temp = if (imgFile.name.indexOf(".") >= 0) imgFile.name.substring(imgFile.name.indexOf(".")) else ""
                val fileName = "${System.currentTimeMillis()}$temp"
                // The object key is dir, then the token's fileName, then the generated name: for
                // example, dir "img/", fileName "u1_" and name "123.jpg" give "img/u1_123.jpg";
                // only the generated name is recorded.
                val put = PutObjectRequest(ossToken!!.bucket, ossToken!!.dir + ossToken!!.fileName + fileName, path)
                oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(p0: PutObjectRequest?, p1: PutObjectResult?) {
                        uploadedPaths.add(fileName)
                        // After the last item succeeds, the index stays on it until
                        // putCertificateImages sets it back to 0.
                        if (uploadIndex < urls.size - 1) {
                            uploadIndex++
                            uploadImages(urls)
                        }
                    }

                    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                        // A failure ends the chain and leaves uploadIndex on the failed file, so
                        // calling uploadImages again resends that file.
                        mIView.showError("oss上传失败")
                    }
                })
            } else {
                // Missing files are skipped; past the last one the index starts over.
                uploadIndex++
                if (uploadIndex < urls.size) uploadImages(urls) else uploadIndex = 0
            }
        } else {
            mIView.showError("服务器错误")
        }
    }

    fun putCertificateImages(param: MutableMap<String, Any>){
        fields@ param["certificateImages"] = ArrayList(uploadedPaths)
        uploadedPaths.clear()
        uploadIndex = 0
    }

    companion object {
        @JvmStatic
        fun getOssToken(presenter: OssUploadPresenter3): OssTokenBean? = presenter.ossToken

        @JvmStatic
        fun setOssToken(presenter: OssUploadPresenter3, token: OssTokenBean?) {
            presenter.ossToken = token
        }

        @JvmStatic
        fun setOssClient(presenter: OssUploadPresenter3, client: OSSClient) {
            presenter.oss = client
        }

        @JvmStatic
        fun getUploadedPaths(presenter: OssUploadPresenter3): ArrayList<String> = presenter.uploadedPaths

        @JvmStatic
        fun getUploadIndex(presenter: OssUploadPresenter3): Int = presenter.uploadIndex

        @JvmStatic
        fun setUploadIndex(presenter: OssUploadPresenter3, index: Int) {
            presenter.uploadIndex = index
        }
    }
}
