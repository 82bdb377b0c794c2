/*
 * Serves WebViewActivity: fetches an OSS token, uploads one local file to OSS under a timestamped
 * key, and requests a prepay for an order. The token observer and the upload callback get this
 * presenter and reach its private token and client through the companion accessors. So uploadFile
 * works only after both are stored.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quasanix.common.base.BasePresenter
import com.quasanix.common.bean.OssTokenBean
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.http.ApiService
import com.quasanix.md51schoollife.modules.WebViewActivity
import java.io.File
import java.util.HashMap

class WebViewPresenter : BasePresenter<WebViewActivity>() {

    private var ossToken: OssTokenBean? = null
    private lateinit var oss: OSSClient

    fun initOssToken(context: Context) {
        NetworkManager.getRetrofit().create<ApiService>(ApiService::class.java!!).initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(OssTokenObserver3(this, context, mRxManager))
    }

    fun uploadFile(filePath: String) {
        // Without a stored token, only a server-error toast is shown and nothing uploads.
        if (ossToken != null && oss != null) {
            mIView.showProgressDialog("")
            val file = File(filePath)
            val fileName = file.name
            // The extension runs from the first dot, so "doc.v2.pdf" yields ".v2.pdf"; a name
            // without a dot yields none.
            val extraName = if (fileName.indexOf(".") >= 0) fileName.substring(fileName.indexOf(".")) else ""
            val timeStamp = System.currentTimeMillis()
            val fileKey = "${ossToken!!.dir}${ossToken!!.fileName}${timeStamp}${extraName}"
            val put = PutObjectRequest(ossToken!!.bucket, fileKey, filePath)
            // The callback gets the same timestamp and extension that went into the key.
            oss.asyncPutObject(put, OssUploadCallback4(this, timeStamp, extraName))
        } else {
            ToastUtils.showToast("服务器错误,请稍后再试")
        }
    }

    fun requestPrepay(orderNo: String, type: String) {
        // The dialog opens before the request, and platform is always the literal "ANDROID" for
        // this call.
        mIView.showProgressDialog("")
        val params = HashMap<String, Any?>()
        params["orderNo"] = orderNo
        params["type"] = type
        params["platform"] = "ANDROID"
        NetworkManager.getRetrofit().create(ApiService::class.java).prepay(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(PrepayObserver(this, mRxManager))
    }

    companion object {
        // accessors for the listeners in package unnamed
        @JvmStatic fun getOssToken(p: WebViewPresenter) = p.ossToken
        @JvmStatic fun setOssToken(p: WebViewPresenter, token: OssTokenBean?) { p.ossToken = token }
        @JvmStatic fun setOssClient(p: WebViewPresenter, client: OSSClient) { p.oss = client }
    }
}
