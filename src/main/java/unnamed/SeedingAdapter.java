/*
 * Binds each TopicBean to the partshop_item_seeding row: Glide loads the icon into
 * iv_seeding_icon, and the name and read count go into two text views.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.List;

/**
 * Topic rows of the seeding (种草) list: icon, name and read count.
 */
public class SeedingAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public final Context context;

    public SeedingAdapter(Context context, List<TopicBean> data) {
        super(R.layout.partshop_item_seeding, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        // The same placeholder image is shown while the icon loads and again if the load fails.
        Glide.with(context).load(item.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder))
                .into((ImageView) helper.getView(R.id.iv_seeding_icon));
        helper.setText(R.id.tv_seeding_name, item.getName());
        // The count is joined to the suffix 阅读 ("reads"), e.g. a read count of 120 shows as 120阅读.
        helper.setText(R.id.tv_seeding_count, item.getReadCount() + "阅读");
    }
}
