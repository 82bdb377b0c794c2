/*
 * Binds each followed user to a row showing avatar, nickname and introduction, plus a follow
 * button. The attention flag decides the button's state: "1" selects the followed text,
 * color_999999 and app_tag_unfollow_bg. Any other value selects the follow text, color_febd02 and
 * app_tag_followed_bg. Clicks on follow_tv are registered with BaseQuickAdapter, so the owning
 * screen handles them as item-child clicks rather than whole-row clicks.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AttentionSubjectInfoBean;

import java.util.List;

public class FollowOrgUserAdapter
  extends BaseQuickAdapter<AttentionSubjectInfoBean.UserBeanInfo, BaseViewHolder>
{
  public FollowOrgUserAdapter(@Nullable List<AttentionSubjectInfoBean.UserBeanInfo> list)
  {
    super(R.layout.item_my_follow_org_user_layout, list);
  }
  
  @Override
  public void convert(BaseViewHolder holder, AttentionSubjectInfoBean.UserBeanInfo info)
  {
    // The placeholder and the error image are the same default user icon, so a missing or
    // unloadable shortcut still shows an avatar.
    Glide.with(mContext).load(info.getShortcut()).apply(((RequestOptions)new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user).error(com.lzy.imagepicker.R.drawable.icon_default_user)).dontAnimate()).into((ImageView)holder.getView(R.id.society_icon));
    String introduction;
    // An empty introduction is replaced by "" so the introduction format string never receives a
    // null argument.
    if (StringUtils.isEmpty(info.getShortIntroduce())) {
      introduction = "";
    } else {
      introduction = info.getShortIntroduce();
    }
    holder.setText(R.id.tvSocietyName, info.getNickName()).setText(R.id.tvIntroduction, mContext.getString(R.string.introduction, introduction));
    TextView followView = (TextView)holder.getView(R.id.follow_tv);
    int textRes;
    // The attention value is read three times with equals, so a null attention throws
    // NullPointerException before the button is styled.
    if (info.getAttention().equals("1")) {
      textRes = R.string.followed;
    } else {
      textRes = R.string.follow;
    }
    followView.setText(textRes);
    int colorRes;
    if (info.getAttention().equals("1")) {
      colorRes = com.quasanix.chat.R.color.color_999999;
    } else {
      colorRes = com.quasanix.chat.R.color.color_febd02;
    }
    followView.setTextColor(ResUtils.getColor(colorRes));
    int backgroundRes;
    if (info.getAttention().equals("1")) {
      backgroundRes = R.drawable.app_tag_unfollow_bg;
    } else {
      backgroundRes = R.drawable.app_tag_followed_bg;
    }
    followView.setBackgroundResource(backgroundRes);
    // Without this registration, taps on the follow button would not reach the adapter's child
    // click callback.
    holder.addOnClickListener(R.id.follow_tv);
  }
}
