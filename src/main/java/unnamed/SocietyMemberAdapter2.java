/*
 * Lists society members under sticky letter headers, grouped by the uppercased pinyin initial of
 * each member's name. getHeaderId and onBindHeaderViewHolder both compute that initial from mData
 * at the same position, so a header's id and its shown letter stay in step. Header views are plain
 * TextViews built in code, and each row shows a name, an avatar and a hook for checked members.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.PinyinUtils;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.SocietyMember;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class SocietyMemberAdapter2 extends BaseQuickAdapter<SocietyMember, BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    @Override
    public long getHeaderId(int i) {
        // The id is the initial's char code, so "zhang" gives 'Z' = 90; rows with equal ids share
        // a header only when they are adjacent. An empty pinyin string would throw at charAt(0).
        return PinyinUtils.getPingYin(mData.get(i).getMemberName()).toUpperCase().charAt(0);
    }



    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextView textView = (TextView) viewHolder.itemView;
        // substring(0, 1) takes the same first character that getHeaderId uses.
        String substring =PinyinUtils.getPingYin(mData.get(i).getMemberName()).toUpperCase().substring(0, 1);
        // Initials outside A–Z show "#", but their ids still differ by character, so initials '1'
        // and '2' get separate "#" headers.
        if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(substring)) {
            textView.setText(substring);
        } else {
            textView.setText("#");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        TextView textView = new TextView(mContext);
        // -1 is MATCH_PARENT, and the header is 35dp tall.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils.dp2px(mContext, 35.0f)));
        textView.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        textView.setPadding(ScreenUtils.dp2px(mContext, 15.0f), 0, 0, 0);
        textView.setTextColor(ResUtils.getColor(R.color.color_999999));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14sp.
        textView.setTextSize(2, 14.0f);
        textView.setBackgroundColor(ResUtils.getColor(R.color.color_f5f5f5));
        // onBindHeaderViewHolder casts itemView to TextView, so the holder must keep this TextView
        // as its itemView.
        return new StickyHeaderHolder(this, textView);
    }

    /**
     * i is the item layout resource passed to BaseQuickAdapter.
     */
    public SocietyMemberAdapter2(int i) {
        super(i);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, SocietyMember societyMember) {
        baseViewHolder.setText(R.id.name, societyMember.getMemberName());
        // setGone's flag means visible, so the hook shows only for checked members.
        baseViewHolder.setGone(R.id.hook, societyMember.isChecked());
        // The default user icon shows while the logo loads, and dontAnimate skips Glide's
        // transition.
        Glide.with(mContext)
                .load(societyMember.getMemberLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate())
                .into((ImageView) baseViewHolder.getView(R.id.avatar));
    }
}
