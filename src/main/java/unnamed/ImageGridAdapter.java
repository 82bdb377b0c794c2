/*
 * Lists image URLs as rounded thumbnails, capped at three cells, with the last visible cell
 * showing the maxCount total as a label.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Shows at most three images; the last one carries the total count.
 */
public final class ImageGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The total shown in the label, also compared against 3 in getItemCount; it is not taken from
     * the data list.
     */
    public int maxCount;

    public ImageGridAdapter(int maxCount) {
        super(R.layout.item_univerisity_glary);
        this.maxCount = maxCount;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ImageView imageView = (ImageView) helper.getView(R.id.image);
        Context context = this.mContext;
        Glide.with(this.mContext).load(item)
                .transform(new BorderRoundTransformation(context, ScreenUtils.dp2px(context, (float) 6), 0, 0, 0, 15))
                .into(imageView);
        // Only the last displayed cell shows the label; maxCount 5 with 5 urls gives 3 cells, and
        // the third reads "5张".
        if (helper.getAdapterPosition() == this.getItemCount() - 1) {
            helper.setVisible(R.id.tv_count, true);
            helper.setText(R.id.tv_count, String.valueOf(maxCount) + "张");
        } else {
            helper.setVisible(R.id.tv_count, false);
        }
    }

    @Override
    public int getItemCount() {
        // Below 3 the data size is used, and at 3 or more the count is 3.
        return this.maxCount < 3 ? super.getItemCount() : 3;
    }
}
