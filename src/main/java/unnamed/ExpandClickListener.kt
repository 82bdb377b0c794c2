/*
 * Toggles a tag list between showing every tag and showing only the first one, updating the label,
 * the arrow icon and the adapter's visible list on each click.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quasanix.md51schoollife.R

/**
 * 展开收起点击监听器
 * 
 * 用于处理标签列表的展开和收起操作
 * 切换显示状态、更新箭头图标和文字、刷新数据列表
 * 
 * @param adapter 标签适配器实例
 * @param holder 展开收起布局的 ViewHolder
 */
class ExpandClickListener(
    private val adapter: TagAdapter4,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    
    /**
     * 点击事件回调
     * 
     * @param v 点击的视图
     */
    override fun onClick(v: View?) {
        val expandHolder = holder as TagAdapter4.ExpandViewHolder
        // showAll is flipped first because the label, the icon and the list below all read the new
        // value.
        adapter.showAll = !adapter.showAll  // 切换展开/收起状态
        expandHolder.tvExpand.text = if (adapter.showAll) "收起" else "展开"
        expandHolder.ivArrow.setImageResource(
            if (adapter.showAll) R.drawable.ic_arrow_fold else R.drawable.ic_arrow_expand
        )
        // 更新数据列表
        adapter.dataList = if (adapter.showAll) {
            adapter.sourceList
        } else {
            // The collapsed list keeps one tag: a five-tag source shows tag 1 only, while a source
            // of zero or one tag is used as is. subList is a view backed by sourceList, not a
            // copy.
            adapter.sourceList.let { source ->
                if (source.size > 1) source.subList(0, 1) else source
            }
        }
        adapter.notifyDataSetChanged()  // 刷新列表
    }
}
