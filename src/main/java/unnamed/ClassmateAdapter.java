/*
 * Binds each recommended user to view_photo_item. Glide loads the user's shortcut image
 * circle-cropped into iv_photo, and the item view gets an OtherMainPageClickListener carrying that
 * user.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;

/**
 * The classmate row of the recommend feed: one round face per user; a tap opens that user's page.
 */
public class ClassmateAdapter extends BaseQuickAdapter<RecommendHomeBeans.RecommonUser, BaseViewHolder> {

    public ClassmateAdapter(List<RecommendHomeBeans.RecommonUser> data) {
        super(R.layout.view_photo_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendHomeBeans.RecommonUser item) {
        Glide.with(mContext).load(item.getShortcut()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_photo));
        // A new listener is set on every bind, so a recycled row opens the user it now shows, not
        // the one it showed before.
        helper.itemView.setOnClickListener(new OtherMainPageClickListener(this, item));
    }
}
