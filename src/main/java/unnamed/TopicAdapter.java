package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic cards: icon, name, moment and follower counts, and a follow button (a child click).
 * Built either with a click callback by position (topic list) or over a caller's list (home
 * topic tab, which sets its own listeners).
 */
public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public final BannerPositionClickListener clickListener;

    public TopicAdapter(BannerPositionClickListener clickListener) {
        super(R.layout.item_topic_card, new ArrayList<>());
        this.clickListener = clickListener;
    }

    public TopicAdapter(Context context, List<TopicBean> data) {
        super(R.layout.item_topic_card, data);
        this.clickListener = null;
    }

    public BannerPositionClickListener getClickListener() {
        return clickListener;
    }

    public void setOnChildClickListener(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_topic_icon));
        helper.setText(R.id.tv_topic_name, "#" + item.getName());
        helper.setText(R.id.tv_topic_count, item.getTrendsCount() + "动态 · " + item.getAttentionCount() + "关注");
        helper.setText(R.id.tv_topic_follow, item.isAttention() ? "已关注" : "关注");
        helper.addOnClickListener(R.id.tv_topic_follow);
        if (clickListener != null) {
            helper.itemView.setOnClickListener(new ItemClickListener(this, helper));
        }
    }
}
