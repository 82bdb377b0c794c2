/*
 * Turns the school-list request result into calls on the presenter's view. On success the items
 * are handed to the view as an ArrayList; on failure the returned message is toasted. Either way,
 * the progress dialog is hidden last.
 */
package unnamed

import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.http.BaseObserver
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.bean.AchievementSchoolBean

/**
 * 成就学校列表数据观察者
 * 
 * 功能：
 * - 处理学校列表接口成功/失败回调
 * - 成功时展示学校列表数据，隐藏进度条
 * - 失败时显示错误提示，隐藏进度条
 * 
 * @see com.quasanix.common.http.BaseObserver
 */
class AchievementSchoolObserver(
    private val presenter: AchievementSchoolListPresenter,
    rxManager: RxManager
) : BaseObserver<CommonDataListBean<AchievementSchoolBean>>(rxManager) {

    /**
     * The list is shown first and the dialog is hidden second.
     */
    public override fun onSuccess(data: CommonDataListBean<AchievementSchoolBean>?) {
        // 展示学校列表
        presenter.mIView.showSchools(data?.items as ArrayList<AchievementSchoolBean>)
        // 隐藏加载进度条
        presenter.mIView.hideProgressDialog()
    }

    public override fun onFailure(code: String?, msg: String?) {
        // 显示错误提示
        ToastUtils.showToast(msg)
        // 隐藏加载进度条
        presenter.mIView.hideProgressDialog()
    }
}
