/*
 * Handles a choice in a selection popup by passing the long-pressed holder's adapter position to
 * the adapter's delete listener, if one is set.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class DeleteSelectListener implements OnSelectListener {
    public final ArticleSingleImageDeleteLongClickListener owner;

    public DeleteSelectListener(ArticleSingleImageDeleteLongClickListener articleLongClickListener2) {
        this.owner = articleLongClickListener2;
    }

    @Override
    public void onSelect(int position, String text) {
        // The position and text of the chosen option are ignored, so any selection leads to the
        // delete call.
        if (ArticleMultiItemAdapter.getDeleteListener(owner.adapter) != null) {
            ArticleMultiItemAdapter.getDeleteListener(owner.adapter).onDelete(owner.holder.getAdapterPosition());
        }
    }
}
