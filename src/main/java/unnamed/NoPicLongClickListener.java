/*
 * On a long press of an article row without pictures, shows a popup list attached to the row
 * through the given XPopup builder. The list has a single delete-confirmation entry, and
 * ItemDeleteListener handles the selection.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.quasanix.md51schoollife.R;

/**
 * 说说长按点击事件
 */
public class NoPicLongClickListener implements View.OnLongClickListener {

    public final ArticleAdapter owner;
    public final XPopup.Builder builder;
    public final BaseViewHolder holder;

    public NoPicLongClickListener(ArticleAdapter owner, XPopup.Builder builder, BaseViewHolder holder) {
        this.owner = owner;
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        builder.asAttachList(new String[]{ArticleAdapter.contextOf(owner).getString(R.string.delete_article_confirm_message)},
                new int[]{},
                0,
                10,
                new ItemDeleteListener(this))
                .show();
        // Returning true marks the long press as handled by this listener.
        return true;
    }
}
