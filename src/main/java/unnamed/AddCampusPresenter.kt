/*
 * Fetches an OSS upload token, uploads a list of local files to OSS one at a time, and submits
 * campus data for an AddOrModifyCampusActivity view. The token, client, upload index and URL list
 * are kept as presenter state and exposed through static companion accessors, so separate observer
 * and callback classes can read and change them. Uploading is a chain: uploadFiles handles only
 * the entry at uploadIndex, skips missing files by recursing, and hands each real upload to
 * UploadFileCallback with its timestamp and extension.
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
import com.quasanix.work.api.WorkService
import com.quasanix.work.school.campus.AddOrModifyCampusActivity
import java.io.File

class AddCampusPresenter : BasePresenter<AddOrModifyCampusActivity>() {

    /**
     * Assigned only through setOss; it must be set before uploadFiles reads it, as reading an
     * unset lateinit property throws.
     */
    private lateinit var oss: OSSClient
    private var ossToken: OssTokenBean? = null
    /**
     * Position in the caller's urlList of the file now being uploaded, read and written from
     * outside through getUploadIndex and setUploadIndex.
     */
    private var uploadIndex = 0
    /**
     * Exposed through getUploadUrls; nothing in this class adds to it.
     */
    private val uploadUrls = ArrayList<String>()

    /**
     * Requests the token with the arguments "0" and "1"; OssTokenHolder receives the result
     * together with this presenter, the context and mRxManager.
     */
    fun fetchOssToken(context: Context) {
        val retrofit = NetworkManager.getRetrofit()
        retrofit.create(WorkService::class.java)
            .initOssToken("0", "1")
            .compose(RxHelper.applySchedulers())
            .subscribe(OssTokenHolder(this, context, mRxManager))
    }


    /**
     * Requires uploadIndex to be a valid index into urlList; with an empty list the read below
     * throws.
     */
    fun uploadFiles(urlList: List<String>) {
        if (ossToken != null && oss != null) {
            mIView.showProgressDialog("")
            val url = urlList[uploadIndex]
            val file = File(url)
            //文件不存在的逻辑
            if (!file.exists()) {
                uploadIndex++
                if (uploadIndex < urlList.size) {
                    uploadFiles(urlList)
                } else {
                    // Past the last entry the chain ends: the index starts over for the next pick.
                    uploadIndex = 0
                    mIView.hideProgressDialog()
                }
                return
            }
            val fileName = file.name
            // The extension keeps the dot, e.g. "a.jpg" gives ".jpg"; a name without a dot gives "".
            val type = if (fileName.lastIndexOf(".") >= 0) fileName.substring(fileName.lastIndexOf(".")) else ""
            val timeInMillis = System.currentTimeMillis()
            // Object key is dir + fileName + time + extension, e.g. dir "d/", fileName "f", time
            // 1000 and ".jpg" give "d/f1000.jpg"; the same time and extension go to the callback.
            val put = PutObjectRequest(ossToken!!.bucket, ossToken!!.dir + ossToken!!.fileName + timeInMillis + type, url)
            oss.asyncPutObject(put, UploadFileCallback(this, timeInMillis, type, urlList))


        } else {
            ToastUtils.showToast("服务器错误,请稍后再试")
        }
    }

    /**
     * Shows a progress dialog, sends params as the request body, and leaves the reply to
     * AddCampusSaveObserver.
     */
    fun submitCampus(params: Map<String, Any>) {
        mIView.showProgressDialog("正在提交...")
        NetworkManager.getRetrofit().create(WorkService::class.java)
            .addOrModifyCampus(NetworkManager.toRequestBody(params))
            .compose(RxHelper.applySchedulers())
            .subscribe(AddCampusSaveObserver(this, mRxManager))
    }

    companion object {
        @JvmStatic
        fun getOssToken(presenter: AddCampusPresenter): OssTokenBean? = presenter.ossToken

        @JvmStatic
        fun setOssToken(presenter: AddCampusPresenter, token: OssTokenBean?) {
            presenter.ossToken = token
        }

        @JvmStatic
        fun setOss(presenter: AddCampusPresenter, oss: OSSClient) {
            presenter.oss = oss
        }

        @JvmStatic
        fun getUploadIndex(presenter: AddCampusPresenter): Int = presenter.uploadIndex

        @JvmStatic
        fun setUploadIndex(presenter: AddCampusPresenter, index: Int) {
            presenter.uploadIndex = index
        }

        @JvmStatic
        fun getUploadUrls(presenter: AddCampusPresenter): ArrayList<String> = presenter.uploadUrls
    }
}
