/*
 * Shows each string in the list as an image that Glide loads into school_icon, cropped to fill the
 * view. img_placeholder is shown while the image loads and also when loading fails, and there is
 * no transition animation.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;

import java.util.List;

public class ReimbursementImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ReimbursementImageAdapter(@Nullable List<String> data) {
        super(R.layout.itme_reimbursent_image_detail_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.school_icon);
        Glide.with(mContext).load(item).apply(new RequestOptions().placeholder(R.drawable.img_placeholder).centerCrop().error(R.drawable.img_placeholder).dontAnimate()).into(imageView);
    }
}
