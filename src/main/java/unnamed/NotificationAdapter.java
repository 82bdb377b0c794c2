/*
 * Binds notification rows, and the adapter-wide type decides which parts show. The "notice" type
 * shows the unread marker and the time and hides the pre-approval icon; any other type hides the
 * marker and the time and shows the icon. Each row also gets its content with tags removed by
 * HtmlUtils, its title, the publish time formatted by DateTimeUtil.getNewChatTime, and its logo.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.utils.HtmlUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NotificationInfoBean, BaseViewHolder> {
    /**
     * Compared with "notice" on every bind, so it must not be null.
     */
    public String type;

    public NotificationAdapter(@Nullable List<NotificationInfoBean> data, String type) {
        super(R.layout.item_notification_layout, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, NotificationInfoBean item) {
        String isRead  =   item.getIsRead();
        TextView textView = (TextView) helper.getView(R.id.msgStatus);
        ImageView preApprove = (ImageView) helper.getView(R.id.iv_pre_approve);
        TextView tvTime = (TextView) helper.getView(R.id.tvNotificatTime);
        if(type.equals("notice")){
            // The marker is hidden only when isRead equals "1". For this type isRead must not be
            // null, because equals is called on it.
            textView.setVisibility(isRead.equals("1") ? View.GONE: View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
        }else{
            tvTime.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        preApprove.setVisibility(type.equals("notice") ? View.GONE: View.VISIBLE);
        String desc = HtmlUtils.delHtmlTags(item.getContent());
        helper.setText(R.id.tvNotificatDesc,desc);
        helper.setText(R.id.tvNotificatTitle,item.getTitle());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // publishDate must match yyyy-MM-dd HH:mm:ss. Parsing with a ParsePosition returns null
        // instead of throwing on other text; a missing or other date leaves the time empty.
        Date date = item.getPublishDate() == null ? null : format.parse(item.getPublishDate(), new ParsePosition(0));
        // The time text is set even for rows whose time view is hidden.
        helper.setText(R.id.tvNotificatTime,
                date == null ? "" : DateTimeUtil.getNewChatTime(date.getTime()));
        // Loads with no animation, and the default user icon shows while the logo loads.
        Glide.with(mContext).load(item.getLogo()).
                apply(new RequestOptions().dontAnimate().placeholder(R.drawable.default_user_icon))
                .into((ImageView) helper.getView(R.id.ivIcon));
    }
}
