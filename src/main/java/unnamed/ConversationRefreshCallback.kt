/*
 * Handles the result of a conversation reload for a chat list fragment. On success it stores the
 * returned ConversationProvider, refreshes the adapter and stops the pull-to-refresh animation. On
 * error it only stops the animation.
 */
package unnamed

import com.quasanix.chat.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider

class ConversationRefreshCallback(private val fragment: AbstractChatListFragment) : IUIKitCallBack {
    override fun onSuccess(data: Any?) {
        // These guards keep requireView from being reached once the host activity is gone or
        // closing.
        if (fragment.getActivity() == null) {
            return
        }
        if (fragment.getActivity()?.isFinishing()== true) {
            return
        }
        // data must be a ConversationProvider, or this cast throws ClassCastException.
        fragment.setConversationProvider(data as ConversationProvider)
        fragment.refreshAdapterData()
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartrefresh).finishRefresh()
    }

    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        if (fragment.getActivity() == null) {
            return
        }
        if (fragment.getActivity()?.isFinishing() == true) {
            return
        }
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartrefresh).finishRefresh()
    }
}
