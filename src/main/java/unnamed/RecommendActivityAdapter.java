/*
 * Binds recommended activities from ActivityDetailBean into rows showing a name, a subject, a
 * counts line and a poster, and exposes the follow and apply buttons as child clicks.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ActivityDetailBean;

import java.util.List;

public class RecommendActivityAdapter extends BaseQuickAdapter<ActivityDetailBean.RecommonBean, BaseViewHolder> {
    public RecommendActivityAdapter(@Nullable List<ActivityDetailBean.RecommonBean> data) {
        super(R.layout.item_activity_detail_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityDetailBean.RecommonBean item) {
        // The detail line formats activity_join_attention_count with the join count as its first
        // argument and the attention count as its second.
        helper.setText(R.id.activityName, item.getActivityName()).setText(R.id.subjectName, item.getSubjectName()).setText(R.id.detail, mContext.getString(R.string.activity_join_attention_count, item.getJoinCount(), item.getAttentionCount()));
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getPoster()).apply(new RequestOptions().placeholder(R.drawable.img_placeholder).dontAnimate()).into(imageView);
        // Registering these ids sends taps on follow_tv and apply_tv to the adapter's item-child
        // click listener rather than to the row click.
        helper.addOnClickListener(R.id.follow_tv)
                .addOnClickListener(R.id.apply_tv)
        ;
    }
}
