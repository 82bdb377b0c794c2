/*
 * Binds each CampusMemberBean to a row of the item_campus_memeber layout. The avatar is loaded
 * with Glide, then the name, a status label and a role tag are set from the bean.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.CampusMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import top.androidman.SuperButton;

public final class CampusMemberAdapter extends BaseQuickAdapter<CampusMemberBean, BaseViewHolder> {

    /**
     * Both arguments must be non-null; a null helper or item ends in a NullPointerException thrown
     * through Intrinsics.
     */
    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable CampusMemberBean item) {
        if (helper == null) {
            Intrinsics.throwNpe();
        }
        CircleImageView view = (CircleImageView) helper.getView(R.id.avatar);
        RequestManager manager = Glide.with(this.mContext);
        if (item == null) {
            Intrinsics.throwNpe();
        }
        // The default user icon fills the avatar while the shortcut image loads.
        manager.load(item.getShortcut()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user)).into(view);
        helper.setText(R.id.name, item.getUserName());
        // Whether tvStatus is visible depends on whether deleteStatus equals the string "EXAM".
        helper.setGone(R.id.tvStatus, Intrinsics.areEqual("EXAM", item.getDeleteStatus()));
        SuperButton tagView = (SuperButton) helper.getView(R.id.sbTag);
        helper.setGone(R.id.sbTag, item.isCampusGroupLeader());
        // roleType picks the tag text: 2 gives the first fixed label, and any other value gives
        // the second.
        tagView.setText(item.getRoleType() == 2 ? "校区组长" : "组员");
    }

    public CampusMemberAdapter() {
        super(R.layout.item_campus_memeber);
    }
}
