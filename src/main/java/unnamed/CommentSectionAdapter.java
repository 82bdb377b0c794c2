/*
 * Binds a sectioned comment list: headers show a title, and each comment row shows the replier,
 * the like state and count, the text with its time, badges and a nested reply list. updateReplies
 * stores which row was expanded and with what flag, and convert reads that to choose the flag for
 * the row's nested CommentAdapter.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentSectionBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

import java.util.ArrayList;
import java.util.List;

public class CommentSectionAdapter extends BaseSectionQuickAdapter<CommentSectionBean, BaseViewHolder> {
    public CommentItemCallback listener;
    /**
     * Layout position of the row last updated by updateReplies; it is -1 until then.
     */
    public int expandedPosition = -1;
    public boolean expandAll;

    public CommentSectionAdapter(int layoutResId, int sectionHeadResId, List<CommentSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convertHead(BaseViewHolder helper, CommentSectionBean item) {
        helper.setText(R.id.header, item.header);
    }

    public void setListener(CommentItemCallback listener) {
        this.listener = listener;
    }

    /**
     * position counts header views, so the header count is subtracted to index the data; with one
     * header, position 5 edits item 4. Replies are swapped in place and only that row is rebound.
     */
    public void updateReplies(int position, ArrayList<CommentBean> replies, boolean expandAll) {
        this.expandedPosition = position;
        int headerCount = getHeaderLayoutCount();
        List<CommentSectionBean> items = getData();
        items.get(position - headerCount).t.getSubList().clear();
        getData().get(position - headerCount).t.getSubList().addAll(replies);
        this.expandAll = expandAll;
        notifyItemChanged(position);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentSectionBean item) {
        CommentBean mData = item.t;
        Glide.with(this.mContext).load(mData.getReplyUserShortcut()).into((ImageView) helper.getView(2131362681));
        helper.setText(2131364163, mData.getReplyUserName());
        ((ShineButton) helper.getView(2131362683)).setChecked(mData.isFavourite());
        // Zero likes show empty text, while 12 shows "12".
        helper.setText(R.id.tv_love_count, mData.getFavouriteNum() != 0 ? "" + mData.getFavouriteNum() : "");
        // The reply list starts hidden and is shown below only when the comment has replies.
        helper.setGone(R.id.reply_recycler, false);
        helper.setGone(R.id.tv_autor_favor, mData.getAuthorFavourite());
        // The author badge needs a non-empty extension list that contains FLOOR_MASTER; the
        // emptiness check runs before contains.
        helper.setGone(R.id.tv_autor, !ListUtils.isEmpty(mData.getExtensions()) && mData.getExtensions().contains("FLOOR_MASTER"));
        // Content and time share one text view as two spans, each with its own colour and size,
        // listed in the same order in all three arrays.
        String[] strings = {mData.getContent(), "   " + mData.getReplyTime()};
        int[] textColor = {this.mContext.getResources().getColor(com.lzy.imagepicker.R.color.color_333333), this.mContext.getResources().getColor(com.quasanix.chat.R.color.color_bababa)};
        // Unit 2 of applyDimension is scaled pixels, so sizes 13 and 10 follow the user's font
        // scale.
        int[] textSize = {(int) TypedValue.applyDimension(2, 13.0f, this.mContext.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(2, 10.0f, this.mContext.getResources().getDisplayMetrics())};
        ((TextView) helper.getView(2131364159)).setText(SpannableUtils.buildSpannable(this.mContext, strings, textColor, textSize, 0));
        if (ListUtils.isEmpty(mData.getSubList())) {
            helper.setGone(R.id.reply_recycler, false);
        } else {
            helper.setGone(R.id.reply_recycler, true);
            RecyclerView replyRecycler = (ScrollDisabledRecyclerView) helper.getView(R.id.reply_recycler);
            CommentAdapter adapter = (CommentAdapter) replyRecycler.getAdapter();
            replyRecycler.setNestedScrollingEnabled(false);
            // The nested adapter is built once per recycled view. Later binds reuse it through
            // setSection and setComments.
            if (adapter == null) {
                replyRecycler.setLayoutManager(new LinearLayoutManager(this.mContext));
                // The stored expandAll applies only to the expanded row. Other rows pass true only
                // with more than one reply, so a count of 1 gives false.
                CommentAdapter adapter2 = new CommentAdapter(this.mContext, mData.getSubList(), this.expandedPosition == helper.getLayoutPosition() ? this.expandAll : mData.getReplyNum() > 1);
                adapter2.setSection(item, helper.getLayoutPosition());
                adapter2.setListener(this.listener);
                replyRecycler.setAdapter(adapter2);
            } else {
                adapter.setSection(item, helper.getLayoutPosition());
                adapter.setComments(mData.getSubList(), this.expandedPosition == helper.getLayoutPosition() ? this.expandAll : mData.getReplyNum() > 1);
            }
        }
        // Listeners are rebuilt on each bind so they hold this item's comment and holder, not a
        // recycled row's.
        helper.itemView.setOnClickListener(new CommentItemClickListener(this, mData, helper));
        helper.getView(2131362681).setOnClickListener(new CommentAvatarClickListener(this, mData, helper));
        helper.getView(2131362683).setOnClickListener(new CommentFavouriteClickListener(this, mData, helper));
        helper.getView(R.id.ll_comment_love).setOnClickListener(new CommentSectionLoveClickListener(this, mData, helper));
    }

    /**
     * Static read of the listener field, which is null until setListener is called.
     */
    public static CommentItemCallback getListener(CommentSectionAdapter adapter) {
        return adapter.listener;
    }
}
