/*
 * Shows an attached popup list with one delete entry on long press. The choice is handled by
 * ArticleDeleteSelectListener, which receives this listener and so can reach the adapter, the
 * popup builder and the view holder it holds.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

/**
 * @描述 长按弹出删除文章的菜单
 */
public class ArticleLongClickListener implements View.OnLongClickListener {

    public final ArticleMultiItemAdapter owner;

    public final XPopup.Builder popupBuilder;

    public final BaseViewHolder holder;

    public ArticleLongClickListener(ArticleMultiItemAdapter owner, XPopup.Builder popupBuilder, BaseViewHolder holder) {
        this.owner = owner;
        this.popupBuilder = popupBuilder;
        this.holder = holder;

    }

    @Override
    public boolean onLongClick(View view) {
        popupBuilder.asAttachList(new String[]{"\t\t删除该文章\t\t"}, new int[]{}, 0, 10, new ArticleDeleteSelectListener(this)).show();
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }

}
