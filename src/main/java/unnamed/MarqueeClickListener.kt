/*
 * A single shared listener for marquee items that opens the article detail route for the clicked
 * article.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.quasanix.aspiration.bean.MainArticleBean
import com.quasanix.common.widget.MarqueeView

/**
 * 资讯弹幕点击：打开该资讯的文章详情
 */
object MarqueeClickListener : MarqueeView.OnChildClickListener {
    override fun onChildClick(position: Int, item: Any?) {
        val article = item as MainArticleBean
        // Only the article's id goes to the route as article_id, and position is not used.
        ARouter.getInstance().build("/app/articleDetail").withString("article_id", article.id).navigation()
    }
}
