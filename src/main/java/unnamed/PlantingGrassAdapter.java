/*
 * Binds each PlantingGrassInfoBean to an item_seeding_layout row. A row shows a Glide-loaded cover
 * image, title, author avatar and name, and read, comment and favour counts. The cover is
 * center-cropped, given a rounded border, and watched by an AutoHeightImageListener. The favour
 * ShineButton carries its bean as a tag and reports check changes to a FavourCheckListener that
 * also holds the favour-count view. After binding, a CheckedRefreshRunnable is posted on the
 * button's parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 种草的adapter
 */

public class PlantingGrassAdapter extends BaseQuickAdapter<PlantingGrassInfoBean, BaseViewHolder> {
    public List<PlantingGrassInfoBean> items;
    public Context mContext;
    /**
     * Stays null until setListener runs. The static getListener reads it.
     */
    public OnGrassClickListener listener;

    public static OnGrassClickListener getListener(PlantingGrassAdapter adapter) {
        return adapter.listener;
    }

    public PlantingGrassAdapter(List<PlantingGrassInfoBean> items, Context mContext) {
        super(R.layout.item_seeding_layout, items);
        this.items = items;
        this.mContext = mContext;
    }

    @Override
    public void convert(final BaseViewHolder helper, final PlantingGrassInfoBean item) {

        // round is 6 dp converted to pixels. topLeftRound is the raw value 15, passed as the
        // transformation's last argument.
        int round = ScreenUtils.dp2px(mContext, 6);
        int topLeftRound = 15;
        ImageView ivBottomBg = helper.getView(R.id.ivBottomBg);

        // CenterCrop runs before the border transformation, so the border is drawn on the cropped
        // image. Only the source data is disk-cached, and the placeholder is also shown on error.
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                    .transform(
                        new CenterCrop()
                        , new BorderRoundTransformation(mContext, round, 1,
                                ResUtils.getDimen( com.lzy.imagepicker.R.dimen.dp1),
                                ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3), topLeftRound) ) )
                        .placeholder(com.quasanix.chat.R.drawable.img_placeholder)
                        .error(com.quasanix.chat.R.drawable.img_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .dontAnimate()
                        .listener(new AutoHeightImageListener(this, ivBottomBg)) // 调用Glide自定义监听
                        .into(ivBottomBg);

        helper.setText(com.lzy.imagepicker.R.id.tvTitle, item.getArticleTitle());// 种草标题

        CircleImageView userIcon = helper.getView(R.id.civSeedingUserIcon);
        Glide.with(mContext)
                .load(item.getSubjectLogo())
                .apply(new RequestOptions()
                        .placeholder(com.quasanix.chat.R.drawable.img_placeholder)
                        .dontAnimate()
                )
                .into(userIcon);// 种草用户头像

        helper.setText(R.id.tvUserName, item.getNickName());// 种草用户名称

        TextView tvLook = helper.getView(R.id.tv_look);
        TextView tvComment = helper.getView(com.quasanix.aspiration.R.id.tv_comment);
        TextView tvLove = helper.getView(com.quasanix.aspiration.R.id.tv_love);
        ShineButton btnShine = helper.getView(com.quasanix.aspiration.R.id.btn_praise);
        // setCountText blanks a count of "0", so a row with no reads, comments or favours shows
        // empty labels instead of zeros.
        setCountText(tvLook, item.getReadCount());
        setCountText(tvComment, item.getCommentCount());
        setCountText(tvLove, item.getFavourCount());
        //种草喜爱
        btnShine.setChecked(item.isFavour());
        btnShine.setTag(item);
        btnShine.setOnCheckStateChangeListener(new FavourCheckListener(this, tvLove));
        postToParent(btnShine);
    }

    /**
     * 设置文字
     */
    public final void setCountText(TextView textView, String text) {
        // "0".equals is null-safe, so a null text falls through to the StringUtils check. For
        // example "0" gives a blank label while "12" is shown as is.
        if ("0".equals(text) || StringUtils.isEmpty(text)) {
            textView.setText("");
        } else {
            textView.setText(text);
        }
    }

    /**
     * The button's parent must be a View, or the cast fails. post queues the runnable on the UI
     * thread to run after the current binding returns.
     */
    public void postToParent(final View view) {
        ((View) view.getParent()).post(new CheckedRefreshRunnable(this, view));
    }

    public void setListener(OnGrassClickListener listener) {
        this.listener = listener;
    }

    public interface OnGrassClickListener {
        void onGrassClick(PlantingGrassInfoBean grassBean);
    }
}
