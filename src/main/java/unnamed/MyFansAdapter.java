/*
 * BaseQuickAdapter for fan rows inflated from item_my_follow_org_user_layout. convert fills each
 * row from its FansInfoBean: the avatar through Glide, the nickname, the formatted introduction,
 * and the follow button's state. It also registers the follow button as a child click, so the
 * adapter's item-child click listener receives follow taps.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.FansInfoBean;

import java.util.List;

/**
 * Fan rows: avatar, nickname, introduction and a follow button ("1" means followed).
 */
public class MyFansAdapter extends BaseQuickAdapter<FansInfoBean, BaseViewHolder> {

    public MyFansAdapter(@Nullable List<FansInfoBean> data) {
        super(R.layout.item_my_follow_org_user_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FansInfoBean info) {
        // The default user icon serves as both the placeholder and the error image, so a missing
        // or failing avatar shows it. dontAnimate turns off Glide's transition.
        Glide.with(mContext).load(info.getShortcut()).apply(new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user).error(com.lzy.imagepicker.R.drawable.icon_default_user).dontAnimate()).into((ImageView) holder.getView(R.id.society_icon));
        // An empty introduction becomes "", so the introduction string is formatted with blank
        // text and never with null.
        String introduction = StringUtils.isEmpty(info.getShortIntroduce()) ? "" : info.getShortIntroduce();
        holder.setText(R.id.tvSocietyName, info.getNickName()).setText(R.id.tvIntroduction, mContext.getString(R.string.introduction, introduction));
        // Only the exact string "1" counts as followed, and any other value or null shows the
        // follow state. Calling equals on the literal keeps a null attention from throwing.
        boolean followed = "1".equals(info.getAttention());
        TextView followView = holder.getView(R.id.follow_tv);
        // Text, text color and background all switch on the same followed flag.
        followView.setText(followed ? R.string.followed : R.string.follow);
        followView.setTextColor(ResUtils.getColor(followed ? com.quasanix.chat.R.color.color_999999 : com.quasanix.chat.R.color.color_febd02));
        followView.setBackgroundResource(followed ? R.drawable.app_tag_unfollow_bg : R.drawable.app_tag_followed_bg);
        // The child click is registered on every bind, so recycled rows also report follow-button
        // taps.
        holder.addOnClickListener(R.id.follow_tv);
    }
}
