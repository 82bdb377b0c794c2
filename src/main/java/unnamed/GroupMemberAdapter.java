/*
 * Fills group member cells with an avatar and a display name. Each cell is a quarter of the screen
 * width and fills its parent's height, so four fit across.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.utils.DisplayUtils;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    public GroupMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupMemberInfo item) {
        // The width is integer-divided by four; a 1080px screen gives 270px cells.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(mContext) / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        helper.itemView.setLayoutParams(layoutParams);
        CircleImageView mAvatar = helper.getView(R.id.avatar);
        // With an icon URL the default icon serves as placeholder and as error image. With no URL,
        // any pending Glide load on the view is cleared first, so a reused cell cannot later
        // receive the previous member's image over the default.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(mContext).load(item.getIconUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user).dontAnimate()).into(mAvatar);
        } else {
            Glide.with(mContext).clear(mAvatar);
            mAvatar.setImageResource(R.drawable.icon_default_user);
        }
        // The name falls back from the group name card to the account, then to an empty string.
        // When detail is null, the name card step is skipped.
        if (item.getDetail() != null) {
            String groupName = item.getDetail().getNameCard();
            if (!TextUtils.isEmpty(groupName)) {
                helper.setText(R.id.name, groupName);
            } else if (!TextUtils.isEmpty(item.getAccount())) {
                helper.setText(R.id.name, item.getAccount());
            } else {
                helper.setText(R.id.name, "");
            }
        } else {
            if (!TextUtils.isEmpty(item.getAccount())) {
                helper.setText(R.id.name, item.getAccount());
            } else {
                helper.setText(R.id.name, "");
            }
        }
    }
}
