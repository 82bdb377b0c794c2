/*
 * Binds AttentionBean rows in a list of followed organizations, users and topics. attentionType
 * chooses the name badge, the introduction text, the sex icon and the avatar, and attentionStatus
 * chooses the follow button's label and style. The checks run in order, so later branches override
 * earlier ones: MANAGER replaces the name and introduction, and topic replaces the introduction.
 * Because rows are recycled, each branch resets the views it controls, but only where the code
 * sets them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AttentionBean;

import java.util.List;

public class FollowAttentionAdapter extends BaseQuickAdapter<AttentionBean, BaseViewHolder> {

    public FollowAttentionAdapter(@Nullable List<AttentionBean> data) {
        super(R.layout.item_my_follow_org_user_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionBean item) {
        TextView tvSocietyName  = (TextView)helper.getView(R.id.tvSocietyName);
        tvSocietyName.setText(item.getAttentionName());
        ImageView sexIcon = (ImageView) helper.getView(R.id.sexIcon);
        // attentionType must be non-null, because equals is called on it directly below.
        String type = item.getAttentionType();
        // Organizations get a badge drawable to the right of the name.
        if(type.equals("organization")){
            int rzResultId = R.drawable.icon_society_rz;
            tvSocietyName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(rzResultId), null);
            // Padding depends on name length. A name over 14 characters gets 10, any other name
            // gets 30. For example, length 15 first gets 30 and is then set to 10, while length 12
            // or 8 gets 30.
            if(item.getAttentionName().length() > 10){
                tvSocietyName.setCompoundDrawablePadding(30);
            }
            if(item.getAttentionName().length() > 14){
                tvSocietyName.setCompoundDrawablePadding(10);
            }
            if(item.getAttentionName().length() <= 10){
                tvSocietyName.setCompoundDrawablePadding(30);
            }
            // The introduction reads "university · type", or just the type when there is no
            // university name.
            if (StringUtils.isEmpty(item.getUniversityName())){
                helper.setText(R.id.tvIntroduction, item.getTypeName());
            }else {
                helper.setText(R.id.tvIntroduction, item.getUniversityName()+" · "+item.getTypeName());
            }
        }else {
            // Any other type clears the badge left by a recycled organization row and shows only
            // the university name.
            tvSocietyName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            helper.setText(R.id.tvIntroduction, item.getUniversityName());
        }
        // Users show the sex icon. "M" selects the man drawable and any other non-empty value the
        // woman drawable. An empty sex leaves whatever background the icon already had.
        if(type.equals("user")){
            sexIcon.setVisibility(View.VISIBLE);
            String sex = item.getSex();
            if(!TextUtils.isEmpty(sex)){
                if(sex.equals("M")){
                    Drawable d = mContext.getResources().getDrawable(R.drawable.ic_man);
                    sexIcon.setBackground(d);
                }else {
                    Drawable d = mContext.getResources().getDrawable(R.drawable.ic_woman);
                    sexIcon.setBackground(d);
                }
            }
        }else{
            sexIcon.setVisibility(View.GONE);
        }
        // MANAGER rows use fixed name and introduction strings with the badge. Their padding is 10
        // dp converted to pixels, unlike the raw pixel values used for organizations.
        if (type.equals("MANAGER")) {
            sexIcon.setVisibility(View.GONE);
            tvSocietyName.setText(R.string.society_manager_name);
            tvSocietyName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_society_rz), null);
            tvSocietyName.setCompoundDrawablePadding(ScreenUtils.dp2px(mContext, 10));
            helper.setText(R.id.tvIntroduction, R.string.society_manager_introduction);
        }
        String followStatus = item.getAttentionStatus();
        TextView mFollowTv = (TextView)helper.getView(R.id.follow_tv);
        // MUTUAL and YES share the same color and background and differ only in label. NO uses a
        // different color and background. Any other non-empty status shows the button with its
        // earlier text and style. A null or empty status hides the button.
        if(!StringUtils.isEmpty(followStatus)){
            mFollowTv.setVisibility(View.VISIBLE);
            switch (followStatus){
                case "MUTUAL":
                    mFollowTv.setText(R.string.follow_mutual);
                    mFollowTv.setTextColor(ResUtils.getColor(com.quasanix.chat.R.color.color_999999));
                    mFollowTv.setBackgroundResource(R.drawable.app_tag_unfollow_bg);
                    break;
                case "YES":
                    mFollowTv.setText(R.string.followed);
                    mFollowTv.setTextColor(ResUtils.getColor(com.quasanix.chat.R.color.color_999999));
                    mFollowTv.setBackgroundResource(R.drawable.app_tag_unfollow_bg);
                    break;
                case "NO":
                    mFollowTv.setText(R.string.follow);
                    mFollowTv.setTextColor(ResUtils.getColor(com.quasanix.chat.R.color.color_febd02));
                    mFollowTv.setBackgroundResource(R.drawable.app_tag_followed_bg);
                    break;
            }

        }else {
            mFollowTv.setVisibility(View.GONE);
        }

        // Non-topic rows load the avatar from its URL, showing the default user image while
        // loading and on error. Topic rows always show a fixed topic image, and their introduction
        // becomes the type name.
        if(!type.equals("topic")){
            Glide.with(mContext)
                    .load(item.getShortCut())
                    .apply(new RequestOptions()
                            .placeholder(com.lzy.imagepicker.R.drawable.icon_default_user)
                            .error(com.lzy.imagepicker.R.drawable.icon_default_user)
                            .dontAnimate()
                            )
                    .into((ImageView) helper.getView(R.id.society_icon));
        }else{
            Glide.with(mContext)
                    .load(R.drawable.icon_topic_mr)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_topic_mr)
                            .error(R.drawable.icon_topic_mr)
                            .dontAnimate()
                    )
                    .into((ImageView) helper.getView(R.id.society_icon));
            helper.setText(R.id.tvIntroduction, item.getTypeName());
        }
        // Registers the follow button so that taps on it reach the adapter's child-click listener,
        // not the row-click listener.
        helper.addOnClickListener(R.id.follow_tv);
    }

}
