/*
 * Shows resume icon URLs as images in the iv_resume_icon view, cropped to fill and drawn with
 * rounded corners.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;

import java.util.List;

public class ResumeIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * The caller chooses the row layout, which must contain iv_resume_icon.
     */
    public ResumeIconAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv_resume_icon);
        // The transforms apply CenterCrop first, then rounds the corners by 4dp converted to
        // pixels for this screen. The crop fills the view before the corners are cut.
        Glide.with(mContext)
                .load(item)
                .centerCrop()
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(mContext,4))))
                .into(view);
    }
}
