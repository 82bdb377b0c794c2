/*
 * Shows reimbursement attachment thumbnails, where each string is an image source and the marker
 * string "Add" is drawn as a tile with an add icon. Real attachments get a delete icon, and its
 * clicks go to the adapter's child-click listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;

import java.util.List;

public class ReimbursementAttachmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReimbursementAttachmentAdapter(@Nullable List<String> data) {
        super(R.layout.itme_reimbursement_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView delView = helper.getView(R.id.ivDel);

        // Any item other than "Add" is loaded as a center-cropped image, with a placeholder while
        // loading and on error. The item must not be null, because equals is called on it.
        if (!item.equals("Add")) {
            Glide.with(mContext)
                    .load(item)
                    .apply(new RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).centerCrop().dontAnimate())
                    .into((ImageView) helper.getView(R.id.iv_icon));
            delView.setVisibility(View.VISIBLE);
        } else if (item.equals("Add")) {
            Glide.with(mContext)
                    .load(R.drawable.add_to_virtual)
                    .apply(new RequestOptions().dontAnimate())
                    .into((ImageView) helper.getView(R.id.iv_icon));
            delView.setVisibility(View.GONE);
        }

        // The delete click is registered for every row, including the Add tile, where the icon is
        // hidden.
        helper.addOnClickListener(R.id.ivDel);
    }
}
