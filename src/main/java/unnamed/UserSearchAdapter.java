/*
 * Binds each UserSearchBean into the item_usr_comity row layout through BaseQuickAdapter's convert
 * callback. It registers the follow or chat label as a child click target, so taps on it reach the
 * adapter's item-child click listener.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.UserSearchBean;

/**
 * Users found by the user search: avatar, nickname and school, with "关注" to follow or, once
 * followed, "粉丝聊" to chat.
 */
public final class UserSearchAdapter extends BaseQuickAdapter<UserSearchBean, BaseViewHolder> {

    public UserSearchAdapter() {
        super(R.layout.item_usr_comity);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSearchBean item) {
        // Glide loads the avatar URL, and the default user icon is shown while it loads and if it
        // fails.
        Glide.with(mContext).load(item.getShortcut())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user))
                .into((ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.goods_purchase_adapter_view_2, item.getNickName());
        helper.setText(R.id.tv_school_name, item.getUniversityName());
        // One attention status picks both the label and the background drawable, so the two change
        // together.
        helper.setText(R.id.tv_handle, item.getAttentionStatus() ? "粉丝聊" : "关注");
        helper.setBackgroundRes(R.id.ll_handle, item.getAttentionStatus() ? R.drawable.app_shape_attentioned : R.drawable.app_shape_attention_un);
        helper.addOnClickListener(R.id.tv_handle);
    }
}
