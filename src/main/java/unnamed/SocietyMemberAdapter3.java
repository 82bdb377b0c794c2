/*
 * Lists society members under sticky letter headers. Each row shows the name, a check mark when
 * the member is checked, and an avatar loaded with a default user placeholder. Rows are grouped by
 * the first character of the name's pinyin in upper case. That character gives the header id and,
 * when it is a letter A to Z, the header text; any other character shows "#".
 */
package unnamed;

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
import com.quasanix.work.bean.SocietyMemberBean;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class SocietyMemberAdapter3 extends BaseQuickAdapter<SocietyMemberBean, BaseViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public SocietyMemberAdapter3(int layoutResId) {
        super(layoutResId);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, SocietyMemberBean item) {
        holder.setText(R.id.name, item.getUserName());
        // BaseViewHolder's setGone shows the view when passed true, so the hook appears only for
        // checked members.
        holder.setGone(R.id.hook, item.isChecked());
        Glide.with(this.mContext).load(item.getShortcut()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into((ImageView) holder.getView(R.id.avatar));
    }

    @Override
    public long getHeaderId(int position) {
        // The id is that character's code, for example 'Z' gives 90. Adjacent rows with the same
        // id fall under one header. An empty pinyin string makes charAt(0) throw.
        return (long) PinyinUtils.getPingYin(((SocietyMemberBean) this.mData.get(position)).getUserName()).toUpperCase().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView textView = new TextView(this.mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils.dp2px(this.mContext, 35.0f)));
        // 8388627 is Gravity.START combined with CENTER_VERTICAL, so the letter sits at the start
        // and centred vertically.
        textView.setGravity(8388627);
        textView.setPadding(ScreenUtils.dp2px(this.mContext, 15.0f), 0, 0, 0);
        textView.setTextColor(ResUtils.getColor(R.color.color_999999));
        // Unit 2 is COMPLEX_UNIT_SP, so the size is 14 sp.
        textView.setTextSize(2, 14.0f);
        textView.setBackgroundColor(ResUtils.getColor(R.color.color_f5f5f5));
        return new ItemViewHolder(this, textView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        String firstWord = PinyinUtils.getPingYin(((SocietyMemberBean) this.mData.get(position)).getUserName()).toUpperCase().substring(0, 1);
        String word = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // A first character such as a digit shows "#", yet each such character still gets its own
        // header id from its character code.
        if (word.contains(firstWord)) {
            textView.setText(firstWord);
        } else {
            textView.setText("#");
        }
    }
}
