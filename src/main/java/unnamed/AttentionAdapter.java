/*
 * Binds each attention entry to a row of item_activity_follow_layout, showing its nickname and
 * loading its avatar with Glide.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AttentionInfoBean;

import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<AttentionInfoBean, BaseViewHolder> {
    public AttentionAdapter(@Nullable List<AttentionInfoBean> list) {
        super(R.layout.item_activity_follow_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AttentionInfoBean attentionInfoBean) {
        baseViewHolder.setText(R.id.name, attentionInfoBean.getNickName());
        // The default-user drawable shows while the avatar loads, and dontAnimate skips Glide's
        // transition so recycled rows swap images at once.
        Glide.with(this.mContext).load(attentionInfoBean.getShortCut()).apply(new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user).dontAnimate()).into((ImageView) baseViewHolder.getView(R.id.avatar));
    }
}
