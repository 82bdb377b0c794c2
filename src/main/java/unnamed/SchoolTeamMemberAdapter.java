package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MySchoolTeamBean;

/**
 * Rows of the school team member screen: the group head on a group's first member, then avatar,
 * name and phone. Phone and avatar taps go to the item-child click listener.
 */
public final class SchoolTeamMemberAdapter extends BaseQuickAdapter<MySchoolTeamBean, BaseViewHolder> {

    public SchoolTeamMemberAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MySchoolTeamBean item) {
        // Campus members carry their group's campus count; school members do not.
        helper.setGone(R.id.tv_team_head, item.isHead());
        helper.setText(R.id.tv_team_head, item.getCampusCount() > 0 ? "校区团队（" + item.getCampusCount() + "）" : "学校团队");
        Glide.with(mContext).load(item.getMemberAvatar())
                .apply(new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user)
                        .error(com.lzy.imagepicker.R.drawable.icon_default_user).dontAnimate())
                .into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.getMemberName());
        helper.setText(R.id.mobile, item.getMemberPhone());
        helper.addOnClickListener(R.id.mobile, R.id.avatar);
    }
}
