/*
 * Binds one society member per row: name, a duty badge, an avatar loaded by Glide, and a marker on
 * the signed-in user's own row. The badge appears only when the member has a position id, and its
 * colours depend on whether positionDefault is "0". The current user's id comes from UserManager
 * on every bind.
 */
package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyMemberOld;

import de.hdodenhof.circleimageview.CircleImageView;

import top.androidman.SuperButton;

public class SocietyMemberAdapter extends BaseQuickAdapter<SocietyMemberOld, BaseViewHolder> {

    public boolean editMode = true;

    public SocietyMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void convert(BaseViewHolder helper, SocietyMemberOld item) {
        helper.setText(R.id.name, item.userName);
        SuperButton btnDuty = (SuperButton) helper.getView(R.id.duty);

        String defaultFlag = item.positionDefault;

        // In BaseViewHolder, setGone with true makes the view visible, so the badge shows only
        // when positionId is non-empty.
        helper.setGone(R.id.duty, !StringUtils.isEmpty(item.positionId));
        btnDuty.setText(item.positionName);
        // A case-insensitive match on "0" picks the first colour for both text and background; any
        // other value, including null, picks the second.
        btnDuty.setTextColor(ResUtils.getColor("0".equalsIgnoreCase(defaultFlag) ? R.color.color_f8b500 : R.color.color_0fbe89));
        btnDuty.setColorNormal("0".equalsIgnoreCase(defaultFlag) ? 0x25fec201 : 0x330fbe89);
        CircleImageView imageView = (CircleImageView) helper.getView(R.id.avatar);
        // The placeholder shows until the avatar loads, and dontAnimate skips the transition when
        // the image arrives.
        Glide.with(mContext)
                .load(item.shortcut)
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate())
                .into(imageView);

        // UserManager.getUserInfo() must return a user, because its id is dereferenced for every
        // row.
        String userId = UserManager.getUserInfo().getId();

        // An empty member id never matches, so the marker is hidden. Both branches are needed
        // because a recycled row otherwise keeps the visibility set for its previous item.
        if (!TextUtils.isEmpty(item.userId) && userId.equals(item.userId)) {
            helper.setGone(R.id.isSelf, true);
        }else {
            helper.setGone(R.id.isSelf, false);
        }
    }
}
