/*
 * Shows society members with name and avatar, grouped under sticky headers by position. For each
 * row the header library asks getHeaderId. onCreateHeaderViewHolder builds a header as a plain
 * styled TextView, and onBindHeaderViewHolder fills it with the position name of the row at that
 * index.
 */
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyMember;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class MemberAdapter extends BaseQuickAdapter<SocietyMember, BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public MemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SocietyMember item) {
        helper.setText(R.id.name, item.getMemberName());
        // Glide shows the default user icon until the avatar has loaded, with no crossfade.
        Glide.with(mContext).load(item.getMemberLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate())
                .into((ImageView) helper.getView(R.id.avatar));
    }

    @Override
    public long getHeaderId(int i) {
        // Adjacent rows with equal position ids share one header, so a position gets a single
        // header only when its members sit together in mData.
        return mData.get(i).getPositionId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        TextView textView = new TextView(mContext);
        // Sizes go through dp2px, so the 35dp height and the 15dp start padding scale with screen
        // density.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(mContext, 35)));
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setPadding(ScreenUtils.dp2px(mContext, 15), 0, 0, 0);
        textView.setTextColor(ResUtils.getColor(R.color.color_999999));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setBackgroundColor(ResUtils.getColor(R.color.color_f5f5f5));
        // The view holder wraps the bare TextView, which is why onBindHeaderViewHolder can cast
        // itemView straight back to TextView.
        return new ApprovalItemViewHolder(this, textView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextView textView = (TextView) viewHolder.itemView;
        textView.setText(mData.get(i).getPositionName());
    }
}
