/*
 * Makes a tapped search result the fragment's selected major, redraws the list so the selection
 * shows, and posts it with the isFinish flag on the default EventBus.
 */
package unnamed

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.common.bean.MajorBean
import com.quasanix.md51schoollife.event.PopupMajorEvent

import org.greenrobot.eventbus.EventBus

/**
 * 点击专业的事件实现
 */
class MajorResultClickListener(private val fragment: MajorSearchFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val major = adapter.data.get(position) as MajorBean
        fragment.selectedMajor = major
        MajorSearchFragment.getMajorListAdapter(fragment).notifyDataSetChanged()
        EventBus.getDefault().post(PopupMajorEvent(major, fragment.isFinish))
        //添加完一个就关闭当前页面
        if (fragment.isFinish) {
            // activity!! throws if the fragment is no longer attached to an activity.
            fragment.activity!!.finish()
        }
    }
}
