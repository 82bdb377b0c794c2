/*
 * BaseQuickAdapter that inflates item_activity_comment_reply for each reply bean and fills three
 * text views from it in convert. The list given to the constructor becomes the adapter's data.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ActivityCommentListBean;

import java.util.List;

/**
 * The replies under an activity comment: author, time and text.
 */
public class ActivityCommentAdapter extends BaseQuickAdapter<ActivityCommentListBean.ActivityCommentInfoBean, BaseViewHolder> {

    public ActivityCommentAdapter(@Nullable List<ActivityCommentListBean.ActivityCommentInfoBean> data) {
        super(R.layout.item_activity_comment_reply, data);
    }

    /**
     * Runs once per bound row; each getter's value goes straight to setText with no formatting or
     * null handling.
     */
    @Override
    public void convert(BaseViewHolder helper, ActivityCommentListBean.ActivityCommentInfoBean item) {
        helper.setText(R.id.tv_reply_user_name, item.getReplyUserName());
        helper.setText(R.id.tv_reply_time, item.getReplyTime());
        helper.setText(R.id.tv_reply_content, item.getContent());
    }
}
