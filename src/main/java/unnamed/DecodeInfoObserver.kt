/*
 * Takes a list of DecodeInfoBean from a request: on success it hands the list to the presenter's
 * attached view as a DecodeInfoFragment, and on failure it shows errMsg as a toast.
 */
package unnamed

import com.quasanix.common.http.BaseObserver
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.bean.DecodeInfoBean

import java.util.ArrayList

class DecodeInfoObserver(private val presenter: DecodeInfoPresenter, manager: RxManager) : BaseObserver<MutableList<DecodeInfoBean>>(manager) {
    override fun onSuccess(result: MutableList<DecodeInfoBean>?) {
        // If the presenter has no view attached, the result is dropped.
        presenter.mIView?.run {
            (this as DecodeInfoFragment).showDecodeInfo(result as ArrayList<DecodeInfoBean>)
        }
    }
    override fun onFailure(errCode: String?, errMsg: String?) {
        ToastUtils.showToast(errMsg)
    }
}
