/*
 * Binds blocked-list entries to item_black_list rows: the logo image, the target name and a
 * formatted introduction. It also registers the remove button and the row itself as child click
 * targets.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.BlackListBean;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean, BaseViewHolder> {

    public BlackListAdapter(@Nullable List<BlackListBean> data) {
        super(R.layout.item_black_list, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it shows; helper holds that row's views.
     */
    @Override
    public void convert(BaseViewHolder helper, BlackListBean item) {
        // The default user icon shows while loading and after a failed load. dontAnimate skips
        // Glide's transition, so recycled rows swap images directly.
        RequestOptions requestOptions = new RequestOptions().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user)
                .error(com.lzy.imagepicker.R.drawable.icon_default_user)
                .dontAnimate();
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.society_icon));
        //名称
        helper.setText(R.id.tvSocietyName, item.getTargetName());
        //简介
        String shortIntroduce = item.getShortIntroduce();

        // When StringUtils.isEmpty reports the short introduction as empty, "" is formatted into
        // the introduction string in its place.
        String introduction = mContext.getString(R.string.introduction, StringUtils.isEmpty(shortIntroduce) ? "" : shortIntroduce);
        helper.setText(R.id.tvIntroduction, introduction);
        // Taps on these two views go to the adapter's item-child click listener with the view id,
        // which lets the owner tell a remove tap from a row tap.
        helper.addOnClickListener(R.id.remove);
        helper.addOnClickListener(R.id.item_black);
    }
}
