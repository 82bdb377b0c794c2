/*
 * Builds topic chips for a FlowLayout and highlights the current search text inside each topic
 * name. Each time a chip is built, getView reads the search box from the host activity and splits
 * the name into prefix, match and rest. Those three parts fill the placeholders of the gray_white
 * string resource, which is rendered as HTML. The close icon is hidden and each chip gets a right
 * margin.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.common.widget.flowlayout.FlowLayout
import com.quasanix.common.widget.flowlayout.TagAdapter
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.TopicBean

class TopicTagAdapter3(context: FragmentActivity, list: List<TopicBean>): TagAdapter<TopicBean>(list){

    private val mContext=context

    @SuppressLint("InflateParams")
    override fun getView(parent: FlowLayout?, position: Int, bean: TopicBean?): View {
        //设置话题标签布局
        val itemView = View.inflate(mContext, R.layout.view_topic_tag, null)
        val llContent=itemView.findViewById<LinearLayout>(R.id.ll_content)
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        val ivClose=itemView.findViewById<ImageView>(R.id.iv_close_topic)
        val searchEt=mContext.findViewById<ClearableEditText>(R.id.et_topic_search)
        // Read on every getView call, so the highlight follows the search text as it was when the
        // tags were last laid out.
        val searchStr=searchEt.text.toString().trim()
        val name=bean?.name
        //搜索结果中包含有搜索内容
        try {
            val startIndex=name!!.indexOf(searchStr)
            // For the name "campus life" and the search "pus", startIndex is 3 and the parts are
            // "#cam", "pus" and " life". An empty search text gives index 0, so the whole name
            // lands in the third part.
            if(startIndex==-1){
                tvContent.text="#"+bean?.name
            }else if(startIndex==0){
                tvContent.text= Html.fromHtml(String.format(mContext.resources.getString(R.string.gray_white),"#",searchStr,name.substring(startIndex+searchStr.length)))
            }else{
                tvContent.text= Html.fromHtml(String.format(mContext.resources.getString(R.string.gray_white),"#"+name.substring(0,startIndex),searchStr,name.substring(startIndex+searchStr.length)))
            }
        }catch (ex:Exception){
            ex.printStackTrace()
            tvContent.text="#"+bean?.name
        }
        ivClose.visibility=View.GONE

        val params= LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 10dp right margin spaces the chips apart horizontally in the flow.
        params.rightMargin=ScreenUtils.dp2px(mContext,10f)
        itemView.layoutParams=params

        return itemView
    }

}
