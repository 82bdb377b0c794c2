/*
 * Handles the reply to an add-report request for one list row. On success it hands the result to
 * the activity, flags that row's RecommendMajorBean as reported and redraws only that row; on
 * failure it shows the server's message.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.aspiration.bean.AddReportBean
import com.quasanix.aspiration.bean.RecommendMajorBean
import com.quasanix.common.http.BaseObserver
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.ToastUtils

class AddReportObserver(
    private val presenter: CollegeFillClickListener,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    manager: RxManager
) :
    BaseObserver<AddReportBean>(manager) {

    override fun onSuccess(bean: AddReportBean?) {
        presenter.presenter.activity.applyReport(bean!!)
        val data = adapter.getData()
        // The position must still point at a RecommendMajorBean row, or the cast throws.
        val recommendMajorBean = data.get(position) as RecommendMajorBean
        recommendMajorBean.isReport = true
        adapter.notifyItemChanged(position)
    }

    override fun onFailure(code: String, errMsg: String) {
        ToastUtils.showToast(errMsg)
    }

}
