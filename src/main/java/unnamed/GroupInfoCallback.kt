package unnamed

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/**
 * IM SDK 群信息加载回调类
 * 
 * 处理从腾讯云 IM SDK 获取群信息的成功和失败回调
 * 
 * @param presenter 群聊设置 Presenter 实例，用于取得页面视图
 */
class GroupInfoCallback(
    private val presenter: GroupChatSettingsPresenter
) : IUIKitCallBack {

    /**
     * IM SDK 群信息加载成功回调
     * 
     * @param data 返回的群信息数据对象
     */
    override fun onSuccess(data: Any?) {
        // If the view is already gone, the result is dropped. data must be a GroupInfo, or the
        // cast throws.
        val view = presenter.mIView
        view?.showGroupInfo(data as GroupInfo)
    }

    /**
     * IM SDK 群信息加载失败回调
     * 
     * @param module 模块标识
     * @param errCode 错误码
     * @param errMsg 错误描述
     */
    override fun onError(module: String, errCode: Int, errMsg: String) {
        // Only the SDK message is shown. module and errCode are ignored.
        ToastUtil.toastLongMessage(errMsg)
    }
}
