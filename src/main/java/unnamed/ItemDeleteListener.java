/*
 * Selection callback for a popup opened by a long-click. Whichever option is picked, it forwards
 * the long-clicked row's adapter position to ArticleAdapter's delete listener, if one is set.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class ItemDeleteListener implements OnSelectListener {
    public final NoPicLongClickListener holder;

    public ItemDeleteListener(NoPicLongClickListener articleLongClickListener3) {
        this.holder = articleLongClickListener3;
    }

    @Override
    public void onSelect(int position, String text) {
        if (ArticleAdapter.deleteListenerOf(holder.owner) != null) {
            ArticleAdapter.deleteListenerOf(holder.owner).onDelete(holder.holder.getAdapterPosition());
        }
    }
}
