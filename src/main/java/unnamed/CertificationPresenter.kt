/*
 * Runs a student-certification flow: it fetches an OSS upload token, uploads local image files one
 * at a time, then submits the form together with the certificateImages list. The token, OSS
 * client, upload index and image list live on this presenter, and the companion's static accessors
 * expose them to the observer and callback objects that receive the presenter. requestOssToken
 * must supply the token and client before uploadImages runs, and the uploads must finish before
 * submitCertification.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.md51schoollife.http.ApiService
import java.io.File

class CertificationPresenter : BasePresenter<StatusView>() {

    private lateinit var oss: OSSClient
    private var tokenBean: OssTokenBean? = null
    /**
     * Position in urls of the file now being uploaded; this method advances it only past missing
     * files, and otherwise it changes through setUploadIndex.
     */
    private var uploadIndex = 0
    private val certificateImages = ArrayList<String>()


    fun requestOssToken(context: Context){
        NetworkManager.getRetrofit().create(ApiService::class.java).initOssToken("0")
                .compose(RxHelper.applySchedulers())
                .subscribe(OssUploadObserver(this,context,mRxManager))
    }


    /**
     * Uploads the single file at uploadIndex; urls must have an element there.
     */
    fun uploadImages(urls:List<String>){
        if (tokenBean != null && oss != null){
            val file = File(urls[uploadIndex])
            if (!file.exists()){
                // A missing file is skipped by moving the index on and recursing, so several
                // missing files in a row are all passed over in one call.
                uploadIndex++
                // Past the last file the chain ends as after the last upload.
                if (uploadIndex < urls.size) uploadImages(urls) else mIView.hideLoading()
                return
            }
            val name = file.name
            // The suffix keeps the dot: "IMG_01.jpg" gives ".jpg", and a name without a dot gives
            // "".
            val suffix = if (name.lastIndexOf(".") >= 0) name.substring(name.lastIndexOf(".")) else ""
            val timestamp = System.currentTimeMillis()
            val tokenBeanNotNull = tokenBean!!
            // The object key is dir + fileName + timestamp + suffix; with dir "cert/", fileName
            // "u1_", timestamp 1234 and ".jpg" the key is "cert/u1_1234.jpg".
            val put = PutObjectRequest(tokenBeanNotNull.bucket,tokenBeanNotNull.dir + tokenBeanNotNull.fileName + timestamp + suffix,urls[uploadIndex])
            // The callback gets the same timestamp and suffix that went into the key.
            oss.asyncPutObject(put, OssUploadCallback6(this,timestamp,suffix,urls))
        }else{
            mIView.showError("服务器错误")
        }
    }

    fun submitCertification(param: MutableMap<String, Any>) {
        // The collected image list is added under "certificateImages" before the map is turned
        // into the request body.
        param["certificateImages"] = certificateImages
        NetworkManager.getRetrofit().create(ApiService::class.java).studentCertification(NetworkManager.toRequestBody(param))
                .compose(RxHelper.applySchedulers())
                .subscribe(CertificationSubscriber(this,mRxManager))
    }

    companion object {
        @JvmStatic
        fun getTokenBean(presenter: CertificationPresenter): OssTokenBean? = presenter.tokenBean

        @JvmStatic
        fun setTokenBean(presenter: CertificationPresenter, token: OssTokenBean?) {
            presenter.tokenBean = token
        }

        @JvmStatic
        fun setOssClient(presenter: CertificationPresenter, client: OSSClient) {
            presenter.oss = client
        }

        @JvmStatic
        fun getCertificateImages(presenter: CertificationPresenter) = presenter.certificateImages

        @JvmStatic
        fun getUploadIndex(presenter: CertificationPresenter) = presenter.uploadIndex

        @JvmStatic
        fun setUploadIndex(presenter: CertificationPresenter, index: Int) {
            presenter.uploadIndex = index
        }
    }
}
