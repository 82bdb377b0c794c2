/*
 * Binds each comment to an item_article_comment row: an avatar loaded by Glide without animation,
 * the reply user name, the like icon and count, the content, the time and a reply-count label. It
 * also registers the child views whose clicks reach the adapter's item-child click listener.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentListInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 评论列表
 */
public class CommentListAdapter extends BaseQuickAdapter<CommentListInfoBean.CommentInfoBean, BaseViewHolder> {

    public CommentListAdapter(@Nullable List<CommentListInfoBean.CommentInfoBean> data) {
        super(R.layout.item_article_comment, data);
    }



    @Override
    public void convert(BaseViewHolder helper, CommentListInfoBean.CommentInfoBean item) {
        CircleImageView mIvHead = helper.getView(R.id.iv_avatar);
        Glide.with(mContext)
                        .load(item.getLogo())
                        .apply(new RequestOptions().dontAnimate())
                        .into(mIvHead);
        // A null or empty reply user name is shown as an empty string.
        helper.setText(R.id.tv_name,!TextUtils.isEmpty(item.getReplyUserName())?item.getReplyUserName():"" );

        helper.setImageResource(R.id.iv_zan,item.isLike() ?  R.drawable.icon_like_s :  R.drawable.icon_like_n);

        // Clicks on these three views go to the adapter's item-child click listener, not to the
        // row click listener.
        helper.addOnClickListener(R.id.ll_clicker);
        helper.addOnClickListener(R.id.tv_go_reply);
        helper.addOnClickListener(R.id.tv_reply_count);
        // Concatenating with an empty string turns the count into text for the label.
        helper.setText(R.id.tv_zan,item.getFavouriteCount()+"");
        helper.setText(com.lzy.imagepicker.R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_time,item.getCommentTime());
        helper.setText(R.id.tv_reply_count,mContext.getString(R.string.comment_all_count,item.getCommentCount()));
      // The reply-count label is visible only for a nonzero count; a count of 0 hides it with
      // GONE.
      helper.setGone(R.id.tv_reply_count,item.getCommentCount()!=0);
    }
}
