/*
 * Uploads a single file to Aliyun OSS for a Flutter page. requestOssToken fetches a token and
 * passes the reply to an observer that holds this presenter. uploadFile then shows a progress
 * dialog and puts the file under a key stamped with the current time. UploadCallback2 receives
 * that time and the file's extension.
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
import com.quasanix.md51schoollife.modules.FlutterPageActivity
import java.io.File

class FlutterUploadPresenter : BasePresenter<FlutterPageActivity>() {
    lateinit var oss: OSSClient
    var ossToken: OssTokenBean? = null // oss 上传需要的token


    /**
     * 上传文件需要获取aliyun上传token
     */
    fun requestOssToken(context: Context) {
        NetworkManager.getRetrofit()
            .create(ApiService::class.java)
            .initOssToken("0", "1")
            .compose(RxHelper.applySchedulers())
            .subscribe(FlutterOssUploadObserver(this, context, mRxManager))
    }

    fun uploadFile(filePath: String) {
        // Without a stored token it shows a server-error toast instead of uploading.
        if (ossToken != null && oss != null) {
            mIView.showProgressDialog("")
            val file = File(filePath)
            // Extension taken from the first dot on, e.g. "a.tar.gz" gives ".tar.gz"; a name
            // without a dot gives "".
            val file2Server = if (file.name.indexOf(".") >= 0) file.name.substring(file.name.indexOf(".")) else ""
            // The key is dir + fileName + current millis + extension, the same layout the resume
            // upload uses.
            val time = System.currentTimeMillis()
            val put = PutObjectRequest(
                ossToken!!.bucket,
                ossToken!!.dir + ossToken!!.fileName + time + file2Server,
                filePath
            )
            oss.asyncPutObject(put, UploadCallback2(this, time, file2Server))
        } else {
            ToastUtils.showToast("服务器错误,请稍后再试")
        }
    }
}
