/*
 * Binds ChatInterestStudentBean items to rows that show a round avatar, a nickname, a school name
 * and one action button. The button's look and text depend on whether the user is already
 * followed. Each bind attaches a new FollowButtonClickListener carrying this adapter and the row's
 * position at bind time. The outer FollowClickListener is stored here, set through
 * setFollowListener and read through the static getFollowListener.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ChatInterestStudentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatInterestAdapter extends BaseQuickAdapter<ChatInterestStudentBean.Item, BaseViewHolder> {

    public FollowClickListener followListener;
    /**
     * Context used for the Glide loads and for resolving colors; it is set once in the
     * constructor.
     */
    public Context mContext;


    public ChatInterestAdapter(Context context,int layoutId, @Nullable List<ChatInterestStudentBean.Item> data) {
        super(layoutId, data);
        this.mContext = context;
    }

    /**
     * Static read of an adapter's listener; it returns null until setFollowListener has been
     * called.
     */
    public static FollowClickListener getFollowListener(ChatInterestAdapter adapter) {
        return adapter.followListener;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatInterestStudentBean.Item item) {
        // Captured once per bind and handed to the click listener below, so it reflects the row's
        // position when the row was last bound.
        int curPosition = helper.getAdapterPosition();
        CircleImageView cirSchoolIcon = (CircleImageView) helper.getView(R.id.cir_school_icon);
        TextView topStudentName = (TextView) helper.getView(R.id.top_student_name);
        TextView topSchoolName = (TextView) helper.getView(R.id.top_school_name);
        TextView tvFollow = (TextView) helper.getView(R.id.tv_chat_or_attention);

        topStudentName.setText(item.getNickName());
        topSchoolName.setText(item.getSchoolName());
        // The placeholder shows until the avatar loads, and dontAnimate skips the fade when the
        // image replaces it.
        Glide.with(mContext).load(item.getShortcut())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_society_default_load)
                        .dontAnimate())
                .into(cirSchoolIcon);

        // Followed users get the chat style and label, others get the follow style and label. Both
        // branches set background, color and text, so a recycled row never keeps the previous
        // item's look.
        if (item.isIsFollow()) {
            //已关注
            tvFollow.setBackgroundResource(R.drawable.btn_unfollow_radius_15);
            tvFollow.setTextColor(mContext.getResources().getColor(com.quasanix.chat.R.color.color_ff9c6e));
            tvFollow.setText("聊天");
        } else {
            tvFollow.setBackgroundResource(R.drawable.btn_follow_radius_15);
            tvFollow.setTextColor(mContext.getResources().getColor(com.quasanix.chat.R.color.color_0fbe89));
            tvFollow.setText("关注");

        }

        tvFollow.setOnClickListener(new FollowButtonClickListener(this, curPosition));

    }

    public void setFollowListener(FollowClickListener listener) {
        this.followListener = listener;
    }

    public interface FollowClickListener {
        void onFollowClick(int pos);
    }
}
