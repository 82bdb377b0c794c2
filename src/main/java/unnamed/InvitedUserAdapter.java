/*
 * Fills each invited-user row with avatar, nickname, sex icon and university. It reuses a
 * follow-list row layout and hides that layout's follow button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.InvitedUserBean;

/**
 * Rows of the users I invited: avatar, nickname, sex icon and university.
 */
public final class InvitedUserAdapter extends BaseQuickAdapter<InvitedUserBean, BaseViewHolder> {

    public InvitedUserAdapter() {
        // Starts with no data; rows appear once data is set on the adapter.
        super(R.layout.item_my_follow_org_user_layout, null);
    }

    @Override
    public void convert(BaseViewHolder helper, InvitedUserBean item) {
        // The default user icon shows while loading and on failure. dontAnimate avoids a fade as
        // recycled rows rebind.
        Glide.with(mContext).load(item.getShortcut())
                .apply(new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user)
                        .error(com.lzy.imagepicker.R.drawable.icon_default_user).dontAnimate())
                .into((ImageView) helper.getView(R.id.society_icon));
        helper.setText(R.id.tvSocietyName, item.getNickName());
        helper.setText(R.id.tvIntroduction, item.getUniversityName());
        ImageView sexIcon = helper.getView(R.id.sexIcon);
        String sex = item.getSex();
        // A null or empty sex hides the icon.
        sexIcon.setVisibility(sex == null || sex.isEmpty() ? View.GONE : View.VISIBLE);
        // Only exactly "M" gives the man icon, so "F", "m" or any other value shows the woman
        // icon.
        sexIcon.setBackgroundResource("M".equals(sex) ? R.drawable.ic_man : R.drawable.ic_woman);
        // Set on every bind so a recycled row never shows the button.
        helper.getView(R.id.follow_tv).setVisibility(View.GONE);
    }
}
