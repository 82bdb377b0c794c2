/*
 * Handles a choice in an XPopup selection list by asking the article adapter's delete listener to
 * remove the item at the long-pressed holder's current position.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class DeleteItemSelectListener implements OnSelectListener {
    public final OnePicLongClickListener helper;

    public DeleteItemSelectListener(OnePicLongClickListener helper) {
        this.helper = helper;
    }

    @Override
    public void onSelect(int i, String s) {
        // The selected index and text are ignored, so any option triggers the delete. When no
        // delete listener is set, nothing happens.
        if (ArticleAdapter.deleteListenerOf(helper.host) != null) {
            ArticleAdapter.deleteListenerOf(helper.host).onDelete(helper.holder.getAdapterPosition());
        }
    }
}
