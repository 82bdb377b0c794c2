/*
 * Handles a long press on an article item by showing a popup list attached to the view, holding
 * one delete-confirmation entry whose selection is handled by a DeleteItemSelectListener built
 * from this listener.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.quasanix.md51schoollife.R;

public class OnePicLongClickListener implements View.OnLongClickListener {
    public final XPopup.Builder popupBuilder;
    public final ArticleAdapter host;
    public final BaseViewHolder holder;

    public OnePicLongClickListener(ArticleAdapter host, XPopup.Builder popupBuilder, BaseViewHolder holder) {
        this.host = host;
        this.popupBuilder = popupBuilder;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        String[] strings = {ArticleAdapter.itemContextOf(host).getString(R.string.delete_article_confirm_message)};
        // An empty icon array means the entry shows no icon.
        int[] ints = {};
        popupBuilder.asAttachList(strings, ints, 0, 10, new DeleteItemSelectListener(this)).show();
        // Returning true consumes the long press.
        return true;
    }

}
