/*
 * When the delete menu entry is selected, looks up the adapter's delete listener and, if one is
 * set, calls it with the row's current adapter position.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class ArticleMultiItemDeleteSelectListener implements OnSelectListener {
    public final ArticleDeleteLongClickListener holder;

    public ArticleMultiItemDeleteSelectListener(ArticleDeleteLongClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSelect(int position, String text) {
        // The menu's own position and text arguments are ignored. The row comes from the view
        // holder's adapter position, which is read at the moment of selection.
        if (ArticleMultiItemAdapter.getDeleteListener(holder.owner) != null) {
            ArticleMultiItemAdapter.getDeleteListener(holder.owner).onDelete(holder.holder.getAdapterPosition());
        }
    }
}
