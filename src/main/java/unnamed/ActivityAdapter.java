/*
 * Binds one ActivityBean to a list row built from the layout id passed to the constructor. It
 * fills in the activity name, the subject name and a counts line, then loads the poster image into
 * the row's image view.
 */
package unnamed;

import android.widget.ImageView;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.ActivityBean;

public class ActivityAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    public ActivityAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder helper, ActivityBean item) {
        helper.setText(R.id.title, item.getActivityName());
        helper.setText(com.quasanix.chat.R.id.detail, item.getSubjectName());
        // The counts line joins two numbers with fixed labels. For example, joinCount 12 and
        // attentionCount 30 give "12参加 30关注".
        helper.setText(com.quasanix.chat.R.id.tvJoinDetail, item.getJoinCount()+"参加 "+item.getAttentionCount()+"关注");
        ImageView mImageView = helper.getView(org.litepal.R.id.image);
        // The placeholder shows until the poster arrives. dontAnimate turns off Glide's transition
        // when the loaded image replaces it.
        Glide.with(mContext).load(item.getPoster())
                .apply(new RequestOptions().placeholder(com.quasanix.chat.R.drawable.img_placeholder).dontAnimate())
                .into(mImageView);


    }
}
