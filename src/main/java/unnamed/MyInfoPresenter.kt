/*
 * Drives MyInfoActivity: loads and saves personal info through ApiService, fetches an OSS token,
 * and uploads the picked images to OSS one at a time. The observers and the upload callback
 * receive this presenter. They read or change its private token, client and upload index through
 * the companion accessors. uploadImages needs both the token and the client stored before it runs;
 * otherwise it only shows a server-error toast.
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
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity
import java.io.File

class MyInfoPresenter : BasePresenter<MyInfoActivity>() {

    private var ossToken: OssTokenBean? = null
    /**
     * Position in the url list of the file being uploaded. The upload callback reads and sets it
     * through the companion, and uploadImages resets it to 0 when skipping runs past the last
     * entry.
     */
    var uploadIndex = 0
    val imageUrls = ArrayList<String>()
    private lateinit var oss: OSSClient

    fun loadPersonalInfo(isEdit: Boolean) {
        NetworkManager.getRetrofit().create<ApiService>(ApiService::class.java!!).getPersonalInfo()
                .compose(RxHelper.applySchedulers())
                .subscribe(PersonalInfoObserver(this, isEdit, mRxManager))
    }

    fun savePersonalInfo(params: Map<String, Any>) {
        mIView.showProgressDialog("保存中")
        NetworkManager.getRetrofit().create(ApiService::class.java).personalSave(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(MyInfoObserver(this, mRxManager))
    }


    fun initOssToken(context: Context) {
        NetworkManager.getRetrofit().create<ApiService>(ApiService::class.java!!).initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(OssClientObserver(this, context, mRxManager))
    }

    /**
     * The file at urls[uploadIndex] is uploaded, not the one at urls[index]; index only travels
     * unchanged to the callback and to the recursive call.
     */
    fun uploadImages(urls: MutableList<String>, index: Int) {
        if (ossToken != null && oss != null) {
            mIView.showProgressDialog("")
            val fileName = urls[uploadIndex]
            val file = File(fileName)
            // A missing file is skipped by recursing on the next index. With three urls and a
            // missing file at index 2, uploadIndex becomes 3, the chain ends and the dialog is
            // hidden.
            if (!file.exists()) {
                uploadIndex++
                if (uploadIndex < urls.size) uploadImages(urls, index) else {
                    // Past the last entry the chain ends: the index starts over for the next pick.
                    uploadIndex = 0
                    mIView.hideProgressDialog()
                }
                return
            }
            val fileNameEnd = file.name
            // The extension runs from the first dot, so "a.tar.gz" gives ".tar.gz" and a name
            // without a dot gives none.
            val extraName = if (fileNameEnd.indexOf(".") >= 0) fileNameEnd.substring(fileNameEnd.indexOf(".")) else ""
            val timeStamp = System.currentTimeMillis()
            // The key is the token's dir and fileName, then the current millis, then the
            // extension. For example, "img/", "u", 1700 and ".jpg" give "img/u1700.jpg".
            val fileKey = "${ossToken!!.dir}${ossToken!!.fileName}${timeStamp}${extraName}"
            val put = PutObjectRequest(ossToken!!.bucket, fileKey, fileName)
            oss.asyncPutObject(put, OssUploadCallback5(this, timeStamp, extraName, urls, index))
        } else {
            ToastUtils.showToast("服务器错误,请稍后再试")
        }
    }

    companion object {
        @JvmStatic
        fun getOssToken(presenter: MyInfoPresenter): OssTokenBean? = presenter.ossToken

        @JvmStatic
        fun setOssToken(presenter: MyInfoPresenter, token: OssTokenBean?) {
            presenter.ossToken = token
        }

        @JvmStatic
        fun setOssClient(presenter: MyInfoPresenter, client: OSSClient) {
            presenter.oss = client
        }

        @JvmStatic
        fun getImageUrls(presenter: MyInfoPresenter) = presenter.imageUrls

        @JvmStatic
        fun getUploadIndex(presenter: MyInfoPresenter) = presenter.uploadIndex

        @JvmStatic
        fun setUploadIndex(presenter: MyInfoPresenter, index: Int) {
            presenter.uploadIndex = index
        }
    }
}
