/*
 * Binds each campus chat entry to a row: the campus name goes into the title text, and Glide loads
 * the logo into a round image view.
 */
package unnamed;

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

public class CampusUserAdapter extends BaseQuickAdapter<CampusUserChatData, BaseViewHolder> {
    public CampusUserAdapter(int layoutResId, @Nullable List<CampusUserChatData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CampusUserChatData item) {
        CircleImageView imageView = helper.getView(R.id.iv_photo);
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getCampusName());
        // The default user icon shows while loading and on failure, and dontAnimate turns off the
        // transition so the image is set directly.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_default_user)
                .error(R.drawable.icon_default_user)
                .dontAnimate();
        Glide.with(mContext).load(item.getLogo()).apply(options).into(imageView);
    }
}
