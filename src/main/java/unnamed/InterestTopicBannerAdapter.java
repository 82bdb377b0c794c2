/*
 * Binds each page of a topic banner: the name with a leading #, the post and follower counts, and
 * four preview images, each rounded on a different corner. Binding pads the topic's own shortcut
 * list in place. A click on the card goes to a RecommendTopicClickListener built with this adapter
 * and the topic.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class InterestTopicBannerAdapter extends BannerAdapter<RecommendHomeBeans.RecommonTopic, InterestTopicBannerAdapter.BannerViewHolder> {
    /**
     * Context used for Glide requests and for inflating page views.
     */
    public Context context;

    public InterestTopicBannerAdapter(Context context, List<RecommendHomeBeans.RecommonTopic> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, RecommendHomeBeans.RecommonTopic data, int position, int size) {
        // For example, a topic named Art with 3 posts shows "#Art" and "3条动态".
        holder.nameView.setText("#" + data.getName());
        holder.trendsView.setText(data.getTrendsSize() + "条动态");
        holder.attentionView.setText(data.getAttentionCount() + "个关注");

        //设置四个图的圆环角
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation3 = new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation4 = new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        Glide.with(context).asBitmap().load(data.getIcon()).apply(RequestOptions.bitmapTransform(transformation1)).into(holder.image1);
        // Ordered so that list index i matches shortcut i and corner transform i.
        ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(holder.image1);
        imageViews.add(holder.image2);
        imageViews.add(holder.image3);
        imageViews.add(holder.image4);


        // Padding adds empty strings until the list holds four entries, so the loop's get(i) stays
        // in range for all four views; two shortcuts get two blanks. The bean's list itself grows,
        // so later binds of the same topic skip padding. Lists longer than four show only their
        // first four entries.
        if (data.getShortcuts() != null) {

            if (data.getShortcuts().size() == 0) {
                data.getShortcuts().add("");
                data.getShortcuts().add("");
                data.getShortcuts().add("");
                data.getShortcuts().add("");
            }

            if (data.getShortcuts().size() == 1) {
                data.getShortcuts().add("");
                data.getShortcuts().add("");
                data.getShortcuts().add("");
            }

            if (data.getShortcuts().size() == 2) {
                data.getShortcuts().add("");
                data.getShortcuts().add("");
            }


            if (data.getShortcuts().size() == 3) {
                data.getShortcuts().add("");
            }

            // Indexes 0 to 3 get top-left, top-right, bottom-left and bottom-right rounding, with
            // radius 5 and no margin, in image1 to image4 order.
            RoundedCornersTransformation imageViewTransform = transformation1;
            for (int i = 0; i < imageViews.size(); i++) {
                if (i == 0) {
                    imageViewTransform = transformation1;
                } else if (i == 1) {
                    imageViewTransform = transformation2;
                } else if (i == 2) {
                    imageViewTransform = transformation3;
                } else if (i == 3) {
                    imageViewTransform = transformation4;
                }
                Glide.with(context).load(data.getShortcuts().get(i)).apply(RequestOptions.bitmapTransform(imageViewTransform)).into(imageViews.get(i));
            }
        } else {

            for (int i = 0; i < imageViews.size(); i++) {
                Glide.with(context).clear(imageViews.get(i));
            }
        }

        // A new listener on each bind carries this page's topic.
        holder.cardView.setOnClickListener(new RecommendTopicClickListener(this, data));

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; the RecyclerView attaches
        // it.
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner_interest_topic_new, parent, false));
    }

    /**
     * Finds the card, four images and three text views once per inflated page, so binds only set
     * content.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardView;
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;
        public ImageView image4;
        public TextView nameView;
        public TextView trendsView;
        public TextView attentionView;//关注个数

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = (LinearLayout) itemView.findViewById(R.id.carView);
            image1 = (ImageView) itemView.findViewById(R.id.iv_1);
            image2 = (ImageView) itemView.findViewById(R.id.iv_2);
            image3 = (ImageView) itemView.findViewById(R.id.iv_3);
            image4 = (ImageView) itemView.findViewById(R.id.iv_4);
            nameView = (TextView) itemView.findViewById(R.id.name);
            trendsView = (TextView) itemView.findViewById(R.id.tv_dy_number);
            attentionView = itemView.findViewById(R.id.tv_attention_number);

        }
    }


}
