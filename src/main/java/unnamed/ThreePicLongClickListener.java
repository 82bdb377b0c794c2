/*
 * Long press on a row opens an attached popup list whose only entry is the delete text, read
 * through the adapter's view context. The selection listener reads adapter and holder back from
 * this object to delete the right row.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.quasanix.md51schoollife.R;

/**
 * Long press on a three-picture article: a one-entry delete menu; the choice goes to
 * ThreePicDeleteSelectListener.
 */
public class ThreePicLongClickListener implements View.OnLongClickListener {
    public final ArticleAdapter adapter;
    public final XPopup.Builder builder;
    public final BaseViewHolder holder;

    public ThreePicLongClickListener(ArticleAdapter adapter, XPopup.Builder builder, BaseViewHolder holder) {
        this.adapter = adapter;
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        builder.asAttachList(new String[]{ArticleAdapter.viewContextOf(adapter).getString(R.string.delete_article_confirm_message)},
                new int[]{}, 0, 10, new ThreePicDeleteSelectListener(this)).show();
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
