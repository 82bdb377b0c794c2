/*
 * Request observer for the decode info list; on success the view renders it, and on failure only
 * the server message is toasted.
 */
package unnamed

import com.quasanix.common.http.BaseObserver
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.bean.DecodeInfoBean

/**
 * Passes the loaded decode info list to the presenter's view.
 */
class UserDecodeInfoObserver(
    private val presenter: UserDecodeInfoPresenter,
    manager: RxManager?
) : BaseObserver<MutableList<DecodeInfoBean>?>(manager) {

    override fun onSuccess(o: MutableList<DecodeInfoBean>?) {
        // The view may already be gone when the response arrives, so rendering is skipped while it
        // is null.
        if (null != presenter.mIView) {
            // renderDecodeInfo takes an ArrayList, so the list is cast to that type.
            presenter.mIView.renderDecodeInfo(o as ArrayList<DecodeInfoBean>)
        }
    }

    public override fun onFailure(code: String?, msg: String?) {
        ToastUtils.showToast(msg)
    }

}
