/*
 * Binds recommended interest topics to a banner list, where each row shows the topic name, trend
 * and follower counts, a four-image preview and a follow label, and sends taps to topic and follow
 * listeners. The image URLs are padded to four and loaded through Glide, with each slot rounding
 * different corners. cornerFlags is one shared field that is rewritten for each image just before
 * its request is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.ArrayList;
import java.util.List;

public class InterestTopicAdapter extends BaseQuickAdapter<RecommendHomeBeans.RecommonTopic, BaseViewHolder> {
    /**
     * Corner selector handed to BorderRoundTransformation; it only holds the current slot's value
     * while that request is being built.
     */
    public int cornerFlags;
    public RxManager rxManager = new RxManager();

    public InterestTopicAdapter(@Nullable List<RecommendHomeBeans.RecommonTopic> data) {
        super(R.layout.item_banner_interest_topic, data);
    }

    /**
     * Both static accessors return the adapter's mContext.
     */
    public static Context getContext(InterestTopicAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getHostContext(InterestTopicAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(final BaseViewHolder helper, final RecommendHomeBeans.RecommonTopic item) {
        // Only the first row shows the left spacer ll_left, and the else branch has to hide it
        // again because rows are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.ll_left).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_left).setVisibility(View.GONE);
        }
        helper.getView(R.id.carViewTopic).setOnClickListener(new TopicClickListener(this, item));

        helper.getView(R.id.rl_attentions).setOnClickListener(new TopicFollowClickListener(this, item));

        helper.setText(R.id.tv_topic_name, "#" + item.getName());
        helper.setText(R.id.tv_dy_number, item.getTrendsSize() + "条动态");
        helper.setText(R.id.tv_attention_number, item.getAttentionCount() + "个关注");

        final List<ImageView> imgViews = new ArrayList<>();
        imgViews.add((ImageView) helper.getView(R.id.iv_1));
        imgViews.add((ImageView) helper.getView(R.id.iv_2));
        imgViews.add((ImageView) helper.getView(R.id.iv_3));
        imgViews.add((ImageView) helper.getView(R.id.iv_4));
        if (item.getShortcuts() != null) {
            //图片不足4张时用空地址补足
            if (item.getShortcuts().size() == 0) {
                // Padding writes into the item's own list, so the bean keeps the blank entries; a
                // list of 2 gets two blanks, then fails the size 3 check and stops at 4. Lists
                // longer than four are left as they are, and only the first four entries are
                // shown.
                item.getShortcuts().add("");
                item.getShortcuts().add("");
                item.getShortcuts().add("");
                item.getShortcuts().add("");
            }
            if (item.getShortcuts().size() == 1) {
                item.getShortcuts().add("");
                item.getShortcuts().add("");
                item.getShortcuts().add("");
            }
            if (item.getShortcuts().size() == 2) {
                item.getShortcuts().add("");
                item.getShortcuts().add("");
            }
            if (item.getShortcuts().size() == 3) {
                item.getShortcuts().add("");
            }

            //加载图片，每张图片的圆角位置不同
            for (int i = 0; i < imgViews.size(); i++) {
                // Each slot sets its own cornerFlags before the transformation is constructed,
                // because the transformation takes the value at construction.
                if (i == 0) {
                    cornerFlags = 8;
                } else if (i == 1) {
                    cornerFlags = 4;
                } else if (i == 2) {
                    cornerFlags = 1;
                } else if (i == 3) {
                    cornerFlags = 2;
                }

                // The transforms run in order: CenterCrop first, then BorderRoundTransformation
                // with 6dp converted to pixels, the dp1 dimension, color_f3f3f3 and this slot's
                // cornerFlags.
                Glide.with(mContext.getApplicationContext())
                        .load(item.getShortcuts().get(i))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new BorderRoundTransformation(mContext,
                                        ScreenUtils.dp2px(mContext, 6), 1,
                                        ResUtils.getDimen(R.dimen.dp1), ResUtils.getColor(R.color.color_f3f3f3), cornerFlags)))
                        .into(imgViews.get(i));
            }
        } else {
            // A null shortcut list clears all four image views, so a recycled row does not keep
            // the previous topic's pictures.
            for (int i = 0; i < imgViews.size(); i++) {
                Glide.with(mContext)
                        .clear(imgViews.get(i));
            }
        }

        // Both branches set the text, colour and icon, so a recycled row never keeps the previous
        // row's follow style.
        if (item.getAttentionStatus()) {
            TextView attentionView = helper.getView(R.id.tv_attention);
            attentionView.setText("已关注");
            attentionView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            attentionView.setCompoundDrawables(null, null, null, null);
        } else {
            TextView attentionView = helper.getView(R.id.tv_attention);
            attentionView.setText("关注");
            attentionView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            attentionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_item_attention, 0, 0, 0);
        }
    }

}
