/*
 * Binds each ActivityBean to one card row. The activity name and subject name go into two text
 * views, a counts line is built from the join and attention totals, and Glide loads the poster
 * into the card's image view.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.ActivityBean;
import com.quasanix.work.R;

public class ActivityCardAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    /**
     * The layout resource id goes straight to the base adapter, so the caller picks which layout
     * supplies the title, detail, tvJoinDetail and image views.
     */
    public ActivityCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper,ActivityBean item) {
        helper.setText(R.id.title, item.getActivityName());
        helper.setText(R.id.detail,item.getSubjectName());
        // The two counts are joined with a space, e.g. joinCount 12 and attentionCount 5 give
        // "12参加 5关注".
        helper.setText(R.id.tvJoinDetail,item.getJoinCount()+"参加"+" "+item.getAttentionCount()+"关注");
        ImageView imageView = helper.getView(R.id.image);
        // The placeholder shows until the poster loads, and dontAnimate makes the loaded image
        // replace it without a transition.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.img_placeholder).dontAnimate();
        // mContext comes from the base adapter, and loading into the row's own view lets Glide
        // replace a request still pending on a recycled row.
        Glide.with(mContext).load(item.getPoster()).apply(requestOptions).into(imageView);
    }
}
