/*
 * RecyclerView adapter that fills each item_message_board_fragment row from a ChatByOrgBean. The
 * nickname, content and time are set as text, and the user's avatar is loaded with Glide.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ChatByOrgBean;

import java.util.List;

public class MessageBoardAdapter extends BaseQuickAdapter<ChatByOrgBean, BaseViewHolder> {
    
    public MessageBoardAdapter(@Nullable List<ChatByOrgBean> data) {
        // The data list may be null at construction.
        super(R.layout.item_message_board_fragment, data);
    }
    
    @Override
    public void convert(BaseViewHolder helper, ChatByOrgBean data) {
        helper.setText(R.id.tvNikeName, data.getNickName())
                .setText(R.id.tvChatContent, data.getChatContent())
                .setText(R.id.tvChatTime, data.getChatTime());
        ImageView imageView = helper.getView(R.id.ivUserIcon);
        // The placeholder comes from the image picker library's default user icon. dontAnimate
        // makes a recycled row swap avatars without a fade.
        Glide.with(mContext)
                .load(data.getUserShotcut())
                .apply(new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user).dontAnimate())
                .into(imageView);
    }
}
