/*
 * Binds recommended goods to banner items: a product image, the name, a price split into whole and
 * fraction parts, a shell marker and an optional label. The image is loaded with the application
 * context and transformed in order: center crop, then a border transformation, then 4 dp rounded
 * corners. Only the first item shows the ll_left view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class RecommendGoodsAdapter extends BaseQuickAdapter<RecommendHomeBeans.RecommonGoods, BaseViewHolder> {

    public RecommendGoodsAdapter(@Nullable List<RecommendHomeBeans.RecommonGoods> data) {
        super(R.layout.item_banner_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendHomeBeans.RecommonGoods item) {
        int currentPosition = helper.getAdapterPosition();
        // Position 0 is the only one with ll_left VISIBLE. Every other row sets GONE, which also
        // resets a row recycled from position 0.
        if (currentPosition == 0) {
            helper.getView(R.id.ll_left).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_left).setVisibility(View.GONE);
        }

        //图片
        Glide.with(mContext.getApplicationContext()).load(item.getImageurl())
                .apply(new RequestOptions()
                .transform(new CenterCrop(),
                        new BorderRoundTransformation(mContext, ScreenUtils.dp2px(mContext, 0),
                                0, ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1),
                                ResUtils.getColor(com.lzy.imagepicker.R.color.color_ebebeb), 0),
                        new RoundedCorners(ScreenUtils.dp2px(mContext, 4))))
                .into((ImageView) helper.getView(R.id.iv_logo));

        helper.setText(com.quasanix.work.R.id.tv_title, item.getGoodName());


        // minPrice must parse as a double, or parseDouble throws NumberFormatException. The "0.00"
        // pattern gives two decimals and no grouping, and Locale.US fixes the separator to a dot,
        // so for any finite value the split below yields two parts. For example, "12.5" becomes
        // "12.50", shown as 12 and .50, and 1234 becomes 1234 and .00.
        String str = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(item.getMinPrice()));
        String[] split = str.split("\\.");
        helper.setText(R.id.tv_nowPrice_1, split[0]);
        helper.setText(R.id.tv_nowPrice_2, "." + split[1]);

        // Both branches set visibility, so a recycled row never keeps the previous item's shell
        // marker.
        if (item.getUseShell()) {
            helper.getView(R.id.tv_xiaobei).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_xiaobei).setVisibility(View.GONE);
        }

        //标签
        if (StringUtils.isEmpty(item.getLabels())) {
            // The label view is likewise set in both branches, hidden for an empty label and
            // filled otherwise, so recycled rows don't show a stale label.
            helper.setVisible(R.id.tv_label1, false);

        } else {
            helper.setVisible(R.id.tv_label1, true);
            helper.setText(R.id.tv_label1, item.getLabels());
        }
    }

}
