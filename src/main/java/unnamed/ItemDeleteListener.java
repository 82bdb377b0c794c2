package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class ItemDeleteListener implements OnSelectListener {
    public final ArticleLongClickListener3 holder;

    public ItemDeleteListener(ArticleLongClickListener3 articleLongClickListener3) {
        this.holder = articleLongClickListener3;
    }

    /**
     * The position is read when the option is chosen, not at bind time, so it follows rows moved
     * since. Nothing happens when no delete listener is set.
     */
    @Override
    public void onSelect(int position, String text) {
        if (ArticleAdapter.getDeleteListener(holder.owner) != null) {
            ArticleAdapter.getDeleteListener(holder.owner).onDelete(holder.holder.getAdapterPosition());
        }
    }
}
