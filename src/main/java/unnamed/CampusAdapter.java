/*
 * Binds campus entries into a single-choice list. Each row shows the campus name, a logo loaded
 * with Glide, and a check icon that is on only for the entry held in selected; setSelected changes
 * that entry and rebinds.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.bean.CampusUserChatData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CampusAdapter extends BaseQuickAdapter<CampusUserChatData, BaseViewHolder> {
    public Context mContext;
    public CampusUserChatData selected;


    public CampusAdapter(Context context, int layoutResId, @Nullable List<CampusUserChatData> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CampusUserChatData data) {
        ImageView checkIcon = helper.getView(R.id.check_icon);
        CircleImageView civImg = helper.getView(R.id.civImg);
        TextView tvSchoolName = helper.getView(R.id.tvSchoolName);
        // Selection is compared by reference, so only the exact instance passed to setSelected is
        // checked, not an equal copy; with selected null every row is unchecked.
        checkIcon.setImageResource(data == this.selected ? R.drawable.icon_chat_default_checked : R.drawable.icon_chat_default_un_checked);
        tvSchoolName.setText(data.getCampusName());
        // The default user icon is used both while loading and when loading fails, and dontAnimate
        // skips Glide's fade-in.
        Glide.with(mContext).load(data.getLogo()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user).dontAnimate()).into(civImg);
    }

    public void setSelected(CampusUserChatData selected) {
        this.selected = selected;
        // Rebinds every row so the old check is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }

    public CampusUserChatData getSelected() {
        return selected;

    }

}
