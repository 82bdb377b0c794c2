/*
 * Popup option listener for a three-picture item's long press: picking any option asks the article
 * adapter's delete listener to remove that row.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class ThreePicDeleteSelectListener implements OnSelectListener {
    public final ThreePicLongClickListener owner;

    public ThreePicDeleteSelectListener(ThreePicLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(int position, String text) {
        // The adapter may have no delete listener set, so it is checked first.
        if (ArticleAdapter.deleteListenerOf(this.owner.adapter) != null) {
            ArticleAdapter.deleteListenerOf(this.owner.adapter).onDelete(this.owner.holder.getAdapterPosition());
        }
    }
}
