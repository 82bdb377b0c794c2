/*
 * Shows the replies under one comment section in a RecyclerView, with an optional trailing row
 * that asks to expand more replies. The item count and the view type split positions into reply
 * rows (type 2) and one final expand row (type 1). onCreateViewHolder and ReplyViewHolder pick the
 * layout and views for each type. onBindViewHolder fills each row and attaches click listeners
 * that hold this adapter, and those listeners read the listener, section and position back through
 * the static accessors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentSectionBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ReplyViewHolder> {

    /**
     * Used for inflating layouts, loading images with Glide and reading colour and size resources.
     */
    public Context context;
    public ArrayList<CommentBean> comments;
    public CommentItemCallback listener;
    /**
     * The section and its index in the outer list, set together by setSection. An expand row reads
     * section.t when it is bound, so setSection must be called before such a row is shown.
     */
    public CommentSectionBean section;
    public int position;
    /**
     * When true, one extra expand row is appended after the replies.
     */
    public boolean showMore;

    public CommentAdapter(Context context, ArrayList<CommentBean> comments, boolean showMore) {
        this.context = context;
        this.comments = comments;
        this.showMore = showMore;
    }

    // Accessors used by the click listener classes
    public static CommentItemCallback getListener(CommentAdapter adapter) {
        return adapter.listener;
    }

    public static CommentSectionBean getSection(CommentAdapter adapter) {
        return adapter.section;
    }

    public static int getPosition(CommentAdapter adapter) {
        return adapter.position;
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives zero rows even when showMore is set, so no expand row
        // appears on its own.
        if (ListUtils.isEmpty(comments)) return 0;
        // For example, three replies with showMore give four rows, and position 3 becomes the
        // expand row.
        return showMore ? comments.size() + 1 : comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (ListUtils.isEmpty(comments)) return super.getItemViewType(position);
        // Only the position just past the last reply is type 1, and every other position is type
        // 2. The super call covers an empty list, but with a count of zero it is not reached while
        // binding.
        return showMore && position == comments.size() ? 1 : 2;
    }

    public void setListener(CommentItemCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Each view type has its own layout, and the holder looks up only the views of that
        // layout.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_reply_more_layout, parent, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_comment_reply_layout, parent, false);
        }
        return new ReplyViewHolder(view, viewType);
    }

    /**
     * Records which section these replies belong to and where that section sits, for use by the
     * expand row and the click listeners.
     */
    public void setSection(CommentSectionBean section, int position) {
        this.section = section;
        this.position = position;
    }

    public void setComments(ArrayList<CommentBean> comments, boolean showMore) {
        this.showMore = showMore;
        this.comments = comments;
        // Swaps in both the list and the showMore flag together, so a full refresh is needed
        // because the row count and the view types can both change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            // When there is at most one reply, the label shows the section's total reply count
            // taken from section.t. When there are more, a generic label is used instead.
            if (ListUtils.isEmpty(comments) || comments.size() <= 1) {
                ReplyViewHolder.getReplyMore(holder).setText("展开" + section.t.getReplyNum() + "条回复");
            } else {
                ReplyViewHolder.getReplyMore(holder).setText("展开更多回复");
            }
            // A new listener is made on each bind so that it carries this holder.
            holder.itemView.setOnClickListener(new ReplyMoreClickListener(this, holder));

        } else if (itemViewType == 2) {
            CommentBean replyBean = comments.get(position);
            Glide.with(context).load(replyBean.getReplyUserShortcut())
                    .placeholder(com.lzy.imagepicker.R.drawable.icon_default_user)
                    .into(ReplyViewHolder.getAvatar(holder));
            ReplyViewHolder.getName(holder).setText(replyBean.getReplyUserName());
            // The author tag is shown only when the reply's extensions contain FLOOR_MASTER. It is
            // set to GONE otherwise, because recycled rows may still carry the tag from an earlier
            // reply.
            if (!ListUtils.isEmpty(replyBean.getExtensions()) && replyBean.getExtensions().contains("FLOOR_MASTER")) {
                ReplyViewHolder.getFloorTag(holder).setVisibility(View.VISIBLE);
            } else {
                ReplyViewHolder.getFloorTag(holder).setVisibility(View.GONE);
            }
            ReplyViewHolder.getLoveButton(holder).setChecked(replyBean.isFavourite());
            // A count of zero is shown as empty text rather than "0".
            ReplyViewHolder.getLoveCount(holder).setText(replyBean.getFavouriteNum() ==0 ? "": replyBean.getFavouriteNum()+"");

            int contentColor = context.getResources().getColor(com.lzy.imagepicker.R.color.color_333333);
            int quoteColor = Color.parseColor("#9d9d9d");
            int timeColor = context.getResources().getColor(com.quasanix.chat.R.color.color_bababa);
            // Converts sp to pixels and truncates the result. For example, 13sp with a scaled
            // density of 2 gives 26px.
            int contentSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics());
            int timeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics());
            // Third-level replies get a prefix and the quoted user's name before the content.
            // Every other level shows only the content and the time.
            if ("THIRD_LEVEL".equals(replyBean.getCommentLevel().getValue())) {
                String[] texts = new String[]{
                        "回复",
                        " " + replyBean.getQuoteUserName() + "：",
                        replyBean.getContent(),
                        "   " + replyBean.getReplyTime()
                };
                int[] colors = new int[]{
                        contentColor, quoteColor, contentColor, timeColor
                };
                int[] sizes = new int[]{
                        contentSize, contentSize, contentSize, timeSize
                };
                // The clickable span covers exactly the second text part. With a quote user name
                // of Ann, texts[0] has length 2 and texts[1] (" Ann：") has length 5, so the span
                // runs from 2 to 7.
                int startIndex = texts[0].length(), endIndex = texts[0].length() + texts[1].length();
                SpannableStringBuilder spannable = SpannableUtils.buildSpannable(context, texts, colors, sizes, 2);
                spannable.setSpan(new QuoteClickSpan(this, quoteColor, replyBean), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ReplyViewHolder.getContent(holder).setText(spannable);
                // LinkMovementMethod is needed so that taps on the content reach the
                // QuoteClickSpan.
                ReplyViewHolder.getContent(holder).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                String[] texts = new String[]{
                        replyBean.getContent(),
                        "   " + replyBean.getReplyTime()
                };
                int[] colors = new int[]{
                        contentColor, timeColor
                };
                int[] sizes = new int[]{
                        contentSize, timeSize
                };
                // Only the content and the time are shown here, in their own colours and sizes.
                ReplyViewHolder.getContent(holder).setText(SpannableUtils.buildSpannable(context, texts, colors, sizes, 0));
            }
            // Each listener is built with this adapter and the reply, so a click can reach the
            // callback and the section data.
            ReplyViewHolder.getAvatar(holder).setOnClickListener(new CommentClickListener(this, replyBean));
            holder.itemView.setOnClickListener(new CommentReplyItemClickListener(this, replyBean));
            ReplyViewHolder.getLoveLayout(holder).setOnClickListener(new CommentReplyLoveLayoutClickListener(this, replyBean));
            ReplyViewHolder.getLoveButton(holder).setOnClickListener(new CommentReplyLoveButtonClickListener(this, replyBean));
        }
    }

    /**
     * Looks up only the views that belong to its view type, so the fields for the other type stay
     * null.
     */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public TextView replyMore;
        public ImageView avatar;
        public TextView name;
        public TextView content;
        public TextView floorTag;

        public ShineButton loveButton;
        public TextView loveCount;
        public ViewGroup loveLayout;

        public ReplyViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType == 1) {
                replyMore = itemView.findViewById(R.id.tv_reply_more);
            } else if (viewType == 2) {
                avatar = itemView.findViewById(R.id.iv_comment_avatar);
                name = itemView.findViewById(R.id.tv_comment_name);
                content = itemView.findViewById(R.id.tv_comment_content);
                floorTag = itemView.findViewById(R.id.tv_autor);
                loveButton = itemView.findViewById(R.id.sb_comment_love);
                loveCount = itemView.findViewById(R.id.tv_love_count);
                loveLayout = itemView.findViewById(R.id.ll_comment_love);
            }
        }

        /**
         * The static getters give the adapter and the listener classes access to the holder's
         * views.
         */
        public static TextView getReplyMore(ReplyViewHolder holder) {
            return holder.replyMore;
        }

        public static ViewGroup getLoveLayout(ReplyViewHolder holder) {
            return holder.loveLayout;
        }

        public static ImageView getAvatar(ReplyViewHolder holder) {
            return holder.avatar;
        }

        public static TextView getName(ReplyViewHolder holder) {
            return holder.name;
        }

        public static TextView getFloorTag(ReplyViewHolder holder) {
            return holder.floorTag;
        }

        public static ShineButton getLoveButton(ReplyViewHolder holder) {
            return holder.loveButton;
        }

        public static TextView getLoveCount(ReplyViewHolder holder) {
            return holder.loveCount;
        }

        public static TextView getContent(ReplyViewHolder holder) {
            return holder.content;
        }
    }
}
