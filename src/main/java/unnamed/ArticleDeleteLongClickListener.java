/*
 * Opens a one-entry attached popup (delete this article) from the given builder on a long press.
 * The selection goes to ArticleMultiItemDeleteSelectListener, which gets this listener and through
 * it the adapter and the pressed row's holder.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

public class ArticleDeleteLongClickListener implements View.OnLongClickListener {
    public final XPopup.Builder builder;
    public final BaseViewHolder holder;
    public final ArticleMultiItemAdapter owner;

    public ArticleDeleteLongClickListener(ArticleMultiItemAdapter articleMultiItemAdapter, XPopup.Builder builder, BaseViewHolder holder) {
        this.owner = articleMultiItemAdapter;
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        builder.asAttachList(new String[]{"\t\t删除该文章\t\t"}, new int[]{}, 0, 10,
                new ArticleMultiItemDeleteSelectListener(this))
                .show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
