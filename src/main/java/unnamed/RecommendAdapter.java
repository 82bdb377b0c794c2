/*
 * Drives a recommendation list in which each RecommendHomeBeans item gets a numeric view type from
 * getItemViewType. onCreateViewHolder then inflates the matching layout and holder subclass.
 * onBindViewHolder binds in a fixed order: bindRecommendItem first wires the shared header, like
 * count and listeners for the trend kinds ACTIVITY, MOMENT, GOOD and ARTICLE, and then the
 * holder's own bindViewHolder fills the body. The four card kinds get holders that fill a banner
 * or a fixed row of image slots from the item's Tabs. The adapter also keeps a selectedPosition,
 * where -1 means none, and passes itself into some of the listeners it creates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.base.adapter.BaseRecyclerAdapter;
import com.quasanix.common.base.adapter.BaseViewHolder;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.ActivityBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.ArticleBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.GoodsBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.MomentBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.RecommonGoods;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.RecommonOrg;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.RecommonTopic;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.RecommonUser;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.Tabs;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.Trends;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans.topicBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Typed on the item bean and the common holder base, so onCreateViewHolder can return any of the
 * five holder subclasses through one declared type.
 */
public final class RecommendAdapter extends BaseRecyclerAdapter<RecommendHomeBeans, RecommendAdapter.RecommendViewHolder> {
    /**
     * Set once in the constructor and final afterwards; outside code reaches it through
     * getRxManager.
     */
    @NotNull
    public final RxManager rxManager;
    /**
     * Holds -1 for no selection. The constructor and clearSelectedPosition write -1, and the
     * static setSelectedPosition can store any int.
     */
    public int selectedPosition;

    @NotNull
    public final RxManager getRxManager() {
        return this.rxManager;
    }

    /**
     * Puts back the same no-selection value, -1, that the constructor starts with.
     */
    public final void clearSelectedPosition() {
        this.selectedPosition = -1;
    }

    /**
     * Java requires super(context) to run first, so the base adapter receives the context before
     * the null checks below run; a null argument still throws before any field is assigned.
     */
    public RecommendAdapter(@NotNull Activity context, @NotNull RxManager mRxManager) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mRxManager, "mRxManager");
        this.rxManager = mRxManager;
        this.selectedPosition = -1;
    }

    /**
     * The order matters for trend items: bindRecommendItem sets the header, like state and
     * listeners, and then the holder's bindViewHolder calls the base bind and fills the body. For
     * the card kinds, bindRecommendItem does nothing, so only the holder bind has any effect.
     */
    @Override
    public void onBindViewHolder(@NotNull RecommendAdapter.RecommendViewHolder holder, @NotNull RecommendHomeBeans data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.bindRecommendItem(holder, data);
        holder.bindViewHolder(this.getContext(), data);
    }

    /**
     * Each view type from getItemViewType has its own layout. For example, type 1 inflates
     * item_recommend_org_new into an OrgViewHolder. Layouts are inflated with a null root, so the
     * parent argument is not passed to inflate at all.
     */
    @Override
    @NotNull
    public RecommendAdapter.RecommendViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "p0");
        RecommendAdapter.RecommendViewHolder holder;
        View view;
        // The cases must stay in step with the numbers returned by getItemViewType. A type with no
        // case here falls to the trend layout.
        switch(viewType) {
            case 1:
                view = View.inflate(this.getContext(), R.layout.item_recommend_org_new, null);
                // Throws with the given message if inflation gave null, rather than passing a null
                // view into the holder constructor.
                Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.\u2026_recommend_org_new, null)");
                return new RecommendAdapter.OrgViewHolder(view);
            case 2:
                view = View.inflate(this.getContext(), R.layout.item_recommend_classmate_new, null);
                Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.\u2026mend_classmate_new, null)");
                return new RecommendAdapter.ClassmateViewHolder(view);
            case 3:
                view = View.inflate(this.getContext(), R.layout.item_recommend_goods_new, null);
                Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.\u2026ecommend_goods_new, null)");
                return new RecommendAdapter.GoodsViewHolder(view);
            case 4:
                view = View.inflate(this.getContext(), R.layout.item_recommend_interest_topic_new, null);
                Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.\u2026interest_topic_new, null)");
                return new RecommendAdapter.TopicViewHolder(view);
            // Type 5, and any value not listed above, lands here, so all trend kinds share the
            // item_recommend layout and the TrendsViewHolder.
            default:
                view = View.inflate(this.getContext(), R.layout.item_recommend, null);
                Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.\u2026out.item_recommend, null)");
                holder = new RecommendAdapter.TrendsViewHolder(view);
        }

        // Reached only from the default branch, because every other case returns directly.
        return holder;
    }

    /**
     * Maps the type string to the number used by onCreateViewHolder: RECOMMON_ORG gives 1,
     * RECOMMON_STU 2, RECOMMON_GOOD 3 and RECOMMON_TOPIC 4. Any other string, including the trend
     * kinds such as ACTIVITY, yields 5, and so does a null type.
     */
    @Override
    public int getItemViewType(@NotNull RecommendHomeBeans data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String type = data.getType();
        // A switch on a null String throws NullPointerException, so this check is what routes a
        // null type to 5 instead of crashing.
        if(type != null)
        {
            switch(type)
            {
                case "RECOMMON_GOOD":
                    return 3;
                case "RECOMMON_ORG":
                    return 1;
                case "RECOMMON_STU":
                    return 2;
                case "RECOMMON_TOPIC":
                    return 4;
            }
        }

        return 5;
    }

    /**
     * Acts only for the four trend kinds. These are non-null types that getItemViewType maps to 5,
     * so the views looked up here come from the item_recommend layout. For any other type the
     * method returns without touching the holder.
     */
    public final void bindRecommendItem(RecommendAdapter.RecommendViewHolder holder, RecommendHomeBeans beans) {
        if ("ACTIVITY".equals(beans.getType()) || "MOMENT".equals(beans.getType()) || "GOOD".equals(beans.getType()) || "ARTICLE".equals(beans.getType())) {
            // getTrends is dereferenced without a check, so every trend item must carry a Trends
            // object when it is bound.
            Trends trends = beans.getTrends();
            // The subject logo loads asynchronously through Glide into the round head image,
            // replacing whatever an earlier load put there.
            Glide.with(this.getContext()).load(trends.getSubjectLogo()).into((CircleImageView) holder.getContentView().findViewById(R.id.cir_head));
            TextView usernameView = (TextView) holder.getContentView().findViewById(R.id.tvUsername);
            Intrinsics.checkExpressionValueIsNotNull(usernameView, "holder.getContentView().tvUsername");
            usernameView.setText(trends.getSubjectName());
            ShineButton praiseButton = (ShineButton) holder.getContentView().findViewById(R.id.btn_praise);
            Intrinsics.checkExpressionValueIsNotNull(praiseButton, "holder.getContentView().btn_praise");
            // The checked state is copied from the item's favourite flag on each bind. This item's
            // TrendsLikeListener is attached only afterwards, so the button starts from the data
            // rather than from any earlier state.
            praiseButton.setChecked(trends.isFavourite());
            TextView loveCountView = (TextView) holder.getContentView().findViewById(R.id.tv_love);
            Intrinsics.checkExpressionValueIsNotNull(loveCountView, "holder.getContentView().tv_love");
            // With zero likes the count text is empty, and below the same view is hidden. For
            // example, 12 likes shows "12" and makes the view visible.
            int likeCount = trends.getLikeCount();
            loveCountView.setText(likeCount == 0?"":String.valueOf(trends.getLikeCount()));
            TextView loveView = (TextView) holder.getContentView().findViewById(R.id.tv_love);
            Intrinsics.checkExpressionValueIsNotNull(loveView, "holder.getContentView().tv_love");
            likeCount = trends.getLikeCount();
            // Visibility is set on each bind, so a view hidden for a zero-like item becomes
            // visible again when later bound to an item that has likes.
            loveView.setVisibility(likeCount == 0?View.GONE:View.VISIBLE);
            ((ShineButton) holder.getContentView().findViewById(R.id.btn_praise)).setOnCheckStateChangeListener(new TrendsLikeListener(trends, holder));
            // rl_cover is set to GONE on every bind, so each bind starts with it hidden, whatever
            // state an earlier bind of the same views left it in.
            LinearLayout coverLayout = (LinearLayout) holder.getContentView().findViewById(R.id.rl_cover);
            Intrinsics.checkExpressionValueIsNotNull(coverLayout, "holder.getContentView().rl_cover");
            coverLayout.setVisibility(View.GONE);
            // Each of these ids is registered with this bean through the base holder's
            // addChildClickListener. Some ids are written as plain integers and are passed to the
            // base holder exactly as given.
            holder.addChildClickListener(2131362569, beans);
            holder.addChildClickListener(com.quasanix.aspiration.R.id.btn_praise, beans);
            holder.addChildClickListener(2131363120, beans);
            holder.addChildClickListener(2131362570, beans);
            holder.addChildClickListener(2131362899, beans);
            holder.addChildClickListener(R.id.llReport, beans);
            ((RelativeLayout) holder.getContentView().findViewById(R.id.item_recommend)).setOnLongClickListener(new ItemLongClickListener(this, holder));
            ((LinearLayout) holder.getContentView().findViewById(R.id.rl_cover)).setOnClickListener(new PopupCoverHideListener(this, holder));
            ((LinearLayout) holder.getContentView().findViewById(R.id.llNoInterest)).setOnClickListener(new ReduceRecommendClickListener(this, beans, holder));
        }
    }

    /**
     * Returns the same field that the static accessor below reads.
     */
    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Static read of the field for code that holds the adapter as an explicit argument; gives the
     * same value as getSelectedPosition.
     */
    public static final int access$getSelectedPosition$p(RecommendAdapter $this) {
        return $this.selectedPosition;
    }

    /**
     * Static write of the field. Any int is stored unchecked, and -1 is the value the constructor
     * and clearSelectedPosition use for no selection.
     */
    public static final void setSelectedPosition(RecommendAdapter $this, int position) {
        $this.selectedPosition = position;
    }

    /**
     * Common base for all five holders. It adds only the null check, so the adapter can declare
     * one holder type while each subclass overrides bindViewHolder.
     */
    public static class RecommendViewHolder extends BaseViewHolder<RecommendHomeBeans> {
        public RecommendViewHolder(@NotNull View contentView) {
            super(contentView);
            Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        }
    }

    /**
     * Fills the body of a trend item for whichever of ACTIVITY, ARTICLE, GOOD or MOMENT the item's
     * type names.
     */
    public static final class TrendsViewHolder extends RecommendViewHolder {
        public TrendsViewHolder(@NotNull View contentView) {
            super(contentView);
            Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        }

        /**
         * Resets the activity label and play icon first, then takes the branch for the type. Each
         * branch reads its own bean from Trends and leaves the body views untouched when that bean
         * is null.
         */
        @Override
        public void bindViewHolder(@NotNull Context context, @NotNull RecommendHomeBeans data) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(data, "data");
            super.bindViewHolder(context, data);
            TextView activityLabel = (TextView) this.getContentView().findViewById(R.id.tvActivityLable);
            Intrinsics.checkExpressionValueIsNotNull(activityLabel, "getContentView().tvActivityLable");
            // The label shows only for ACTIVITY items and is hidden for every other type,
            // including a null type.
            activityLabel.setVisibility("ACTIVITY".equals(data.getType())? View.VISIBLE : View.GONE);
            // Each corner transformation has radius 10 and margin 0 and covers only one top
            // corner. In the MultiTransformation they run after CenterCrop, so the poster is first
            // cropped to fill the view and then rounded along its top edge only.
            RoundedCornersTransformation topLeftCorners = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation topRightCorners = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), topLeftCorners, topRightCorners);
            ImageView playIcon = (ImageView) this.getContentView().findViewById(R.id.ivPlay);
            Intrinsics.checkExpressionValueIsNotNull(playIcon, "getContentView().ivPlay");
            // Hidden first so that it ends up visible only for a MOMENT whose momentType is VIDEO,
            // which turns it back on further down.
            playIcon.setVisibility(View.GONE);
            String type = data.getType();
            // A null type skips every branch, so only the resets above apply to that bind.
            if(type != null)
            {
                switch(type)
                {
                    // Activity branch: the title follows the activity name, the school row follows
                    // the school name, and the poster comes from getPoster.
                    case "ACTIVITY":
                    {
                        Trends trends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                        ActivityBean activityBean = trends.getActivityBO();
                        if(activityBean != null)
                        {
                            TextView textView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvTitle");
                            // The title is hidden when StringUtils.isEmpty reports the name as
                            // empty; its text is still assigned a few lines below either way.
                            textView.setVisibility(StringUtils.isEmpty(activityBean.getName())? View.GONE : View.VISIBLE);
                            textView = (TextView) this.getContentView().findViewById(R.id.tvSchoolName);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvSchoolName");
                            textView.setText(activityBean.getSchoolName());
                            LinearLayout schoolNameLayout = (LinearLayout) this.getContentView().findViewById(R.id.ll_schoolName);
                            Intrinsics.checkExpressionValueIsNotNull(schoolNameLayout, "getContentView().ll_schoolName");
                            // The whole school-name row is hidden when the school name is empty,
                            // not just the text view inside it.
                            schoolNameLayout.setVisibility(StringUtils.isEmpty(activityBean.getSchoolName())? View.GONE : View.VISIBLE);
                            textView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvTitle");
                            textView.setText(activityBean.getName());
                            // Loaded as a bitmap with the top-rounded transformation; the request
                            // target returned by into is only checked for null.
                            Intrinsics.checkExpressionValueIsNotNull(Glide.with(context).asBitmap().load(activityBean.getPoster()).apply(RequestOptions.bitmapTransform((Transformation)multiTransformation)).into((ImageView) this.getContentView().findViewById(R.id.iv_poster)), "Glide.with(context).asBi\u2026tContentView().iv_poster)");
                        }

                        return;
                    }
                    case "ARTICLE":
                    {
                        Trends trends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                        // Article branch: title and school-name visibilities follow whether each
                        // string is empty, and the cover is loaded into iv_poster with the shared
                        // transformation.
                        ArticleBean activityBean = trends.getArticleBO();
                        if(activityBean != null)
                        {
                            TextView titleView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(titleView, "getContentView().tvTitle");
                            titleView.setVisibility(StringUtils.isEmpty(activityBean.getTitle())? View.GONE : View.VISIBLE);
                            TextView textView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvTitle");
                            textView.setText(activityBean.getTitle());
                            LinearLayout schoolNameLayout = (LinearLayout) this.getContentView().findViewById(R.id.ll_schoolName);
                            Intrinsics.checkExpressionValueIsNotNull(schoolNameLayout, "getContentView().ll_schoolName");
                            schoolNameLayout.setVisibility(StringUtils.isEmpty(activityBean.getSubjectSchoolName())? View.GONE : View.VISIBLE);
                            textView = (TextView) this.getContentView().findViewById(R.id.tvSchoolName);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvSchoolName");
                            textView.setText(activityBean.getSubjectSchoolName());
                            Intrinsics.checkExpressionValueIsNotNull(Glide.with(context).asBitmap().load(activityBean.getCover()).apply(RequestOptions.bitmapTransform((Transformation)multiTransformation)).into((ImageView) this.getContentView().findViewById(R.id.iv_poster)), "Glide.with(context).asBi\u2026tContentView().iv_poster)");
                        }

                        return;
                    }
                    case "GOOD":
                    {
                        Trends trends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                        // This branch takes its title, school name and cover from the item's
                        // ArticleBO, the same getter as the ARTICLE branch, and then adds the
                        // goods strip below.
                        ArticleBean activityBean = trends.getArticleBO();
                        if(activityBean != null)
                        {
                            TextView textView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvTitle");
                            textView.setVisibility(StringUtils.isEmpty(activityBean.getTitle())? View.GONE : View.VISIBLE);
                            textView = (TextView) this.getContentView().findViewById(R.id.tvSchoolName);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvSchoolName");
                            textView.setText(activityBean.getSubjectSchoolName());
                            LinearLayout schoolNameLayout = (LinearLayout) this.getContentView().findViewById(R.id.ll_schoolName);
                            Intrinsics.checkExpressionValueIsNotNull(schoolNameLayout, "getContentView().ll_schoolName");
                            schoolNameLayout.setVisibility(StringUtils.isEmpty(activityBean.getSubjectSchoolName())? View.GONE : View.VISIBLE);
                            textView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvTitle");
                            textView.setText(activityBean.getTitle());
                            Glide.with(context).asBitmap().load(activityBean.getCover()).apply(RequestOptions.bitmapTransform((Transformation)multiTransformation)).into((ImageView) this.getContentView().findViewById(R.id.iv_poster));
                            LinearLayout goodsLayout = (LinearLayout) this.getContentView().findViewById(R.id.llGoods);
                            Intrinsics.checkExpressionValueIsNotNull(goodsLayout, "getContentView().llGoods");
                            // The goods strip shows only when the list has at least one entry, and
                            // only the entry at index 0 is displayed in it.
                            int goodsVisibility = data.getTrends().getGoodBOS().size() > 0?View.VISIBLE:View.GONE;
                            goodsLayout.setVisibility(goodsVisibility);
                            if(data.getTrends().getGoodBOS().size() > 0)
                            {
                                GoodsBean droductBean = (GoodsBean)data.getTrends().getGoodBOS().get(0);
                                RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
                                Intrinsics.checkExpressionValueIsNotNull(droductBean, "goodsBean");
                                // Show the first logo only; the list itself is not a loadable image.
                                builder.load(droductBean.getGoodLogos() != null && droductBean.getGoodLogos().size() > 0 ? droductBean.getGoodLogos().get(0) : null).apply(RequestOptions.centerCropTransform()).into((ImageView) this.getContentView().findViewById(R.id.ivGoodsPoster));
                                TextView goodsTextView = (TextView) this.getContentView().findViewById(R.id.tvGoodsNames);
                                Intrinsics.checkExpressionValueIsNotNull(goodsTextView, "getContentView().tvGoodsNames");
                                goodsTextView.setText(droductBean.getGoodName());
                                goodsTextView = (TextView) this.getContentView().findViewById(R.id.tvGoodsPrice);
                                Intrinsics.checkExpressionValueIsNotNull(goodsTextView, "getContentView().tvGoodsPrice");
                                // The sell price is placed in the view exactly as getSellPrice
                                // returns it, with no formatting here.
                                goodsTextView.setText(droductBean.getSellPrice());
                                goodsTextView = (TextView) this.getContentView().findViewById(R.id.tvGoodsSale);
                                Intrinsics.checkExpressionValueIsNotNull(goodsTextView, "getContentView().tvGoodsSale");
                                // The order count is followed by a fixed suffix. For example, an
                                // orderNum of 35 gives "35" with that suffix appended.
                                goodsTextView.setText(droductBean.getOrderNum() + "\u4ed8\u6b3e");
                            }
                        }

                        return;
                    }
                    case "MOMENT":
                    {
                        // Moment branch: title, school name, topic, goods strip and poster or
                        // video cover, each decided separately from the moment and its Trends.
                        Trends trends = data.getTrends();
                        Intrinsics.checkExpressionValueIsNotNull(trends, "data.trends");
                        MomentBean activityBean = trends.getMomentBO();
                        if(activityBean != null)
                        {
                            TextView textView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvTitle");
                            textView.setVisibility(StringUtils.isEmpty(activityBean.getTitle())? View.GONE : View.VISIBLE);
                            textView = (TextView) this.getContentView().findViewById(R.id.tvTitle);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvTitle");
                            textView.setText(activityBean.getTitle());
                            textView = (TextView) this.getContentView().findViewById(R.id.tvSchoolName);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "getContentView().tvSchoolName");
                            textView.setText(activityBean.getSubjectSchoolName());
                            LinearLayout schoolNameLayout = (LinearLayout) this.getContentView().findViewById(R.id.ll_schoolName);
                            Intrinsics.checkExpressionValueIsNotNull(schoolNameLayout, "getContentView().ll_schoolName");
                            schoolNameLayout.setVisibility(StringUtils.isEmpty(activityBean.getSubjectSchoolName())? View.GONE : View.VISIBLE);
                            Trends currentTrends = data.getTrends();
                            Intrinsics.checkExpressionValueIsNotNull(currentTrends, "data.trends");
                            TextView infoView;
                            // With a topic, the text becomes "#" plus the topic name, so a name of
                            // Music shows "#Music". Without a topic the old text is left in place,
                            // but the view is hidden just below.
                            if(currentTrends.isContainTopic())
                            {
                                infoView = (TextView) this.getContentView().findViewById(R.id.item_topic);
                                Intrinsics.checkExpressionValueIsNotNull(infoView, "getContentView().item_topic");
                                currentTrends = data.getTrends();
                                Intrinsics.checkExpressionValueIsNotNull(currentTrends, "data.trends");
                                topicBean topic = currentTrends.getTopicBO();
                                Intrinsics.checkExpressionValueIsNotNull(topic, "data.trends.topicBO");
                                infoView.setText((CharSequence)("#" + topic.getName()));
                            }
                            infoView = (TextView) this.getContentView().findViewById(R.id.item_topic);
                            Intrinsics.checkExpressionValueIsNotNull(infoView, "getContentView().item_topic");
                            currentTrends = data.getTrends();
                            Intrinsics.checkExpressionValueIsNotNull(currentTrends, "data.trends");
                            // Topic visibility is set after the text on every bind, so a view
                            // shown for one moment is hidden again for a moment without a topic.
                            infoView.setVisibility(currentTrends.isContainTopic()?View.VISIBLE:View.GONE);
                            LinearLayout goodsLayout = (LinearLayout) this.getContentView().findViewById(R.id.llGoods);
                            Intrinsics.checkExpressionValueIsNotNull(goodsLayout, "getContentView().llGoods");
                            currentTrends = data.getTrends();
                            Intrinsics.checkExpressionValueIsNotNull(currentTrends, "data.trends");
                            // Strip visibility follows isContainGood, while the strip's contents
                            // below follow the goods list itself, so the two are decided
                            // independently.
                            goodsLayout.setVisibility(currentTrends.isContainGood()?View.VISIBLE:View.GONE);
                            currentTrends = data.getTrends();
                            Intrinsics.checkExpressionValueIsNotNull(currentTrends, "data.trends");
                            // Both the null check and the size check guard get(0). With a null or
                            // empty list, the strip's views keep whatever they held before this
                            // bind.
                            if(currentTrends.getGoodBOS() != null)
                            {
                                currentTrends = data.getTrends();
                                Intrinsics.checkExpressionValueIsNotNull(currentTrends, "data.trends");
                                if(currentTrends.getGoodBOS().size() > 0)
                                {
                                    currentTrends = data.getTrends();
                                    Intrinsics.checkExpressionValueIsNotNull(currentTrends, "data.trends");
                                    GoodsBean goodsBean = (GoodsBean)currentTrends.getGoodBOS().get(0);
                                    Intrinsics.checkExpressionValueIsNotNull(goodsBean, "goodsBean");
                                    // The first logo is loaded only when the logo list has
                                    // entries. Otherwise ivGoodsPoster is not reloaded in this
                                    // bind, while name, price and sales are still set.
                                    if(goodsBean.getGoodLogos().size() > 0)
                                    {
                                        Glide.with(context).asBitmap().load((String)goodsBean.getGoodLogos().get(0)).apply(RequestOptions.centerCropTransform()).into((ImageView) this.getContentView().findViewById(R.id.ivGoodsPoster));
                                    }

                                    infoView = (TextView) this.getContentView().findViewById(R.id.tvGoodsNames);
                                    Intrinsics.checkExpressionValueIsNotNull(infoView, "getContentView().tvGoodsNames");
                                    infoView.setText(goodsBean.getGoodName());
                                    infoView = (TextView) this.getContentView().findViewById(R.id.tvGoodsPrice);
                                    Intrinsics.checkExpressionValueIsNotNull(infoView, "getContentView().tvGoodsPrice");
                                    infoView.setText(goodsBean.getSellPrice());
                                    infoView = (TextView) this.getContentView().findViewById(R.id.tvGoodsSale);
                                    Intrinsics.checkExpressionValueIsNotNull(infoView, "getContentView().tvGoodsSale");
                                    // Same format as the GOOD branch: the order count followed by
                                    // the fixed suffix.
                                    infoView.setText(goodsBean.getOrderNum() + "\u4ed8\u6b3e");
                                }
                            }

                            // A VIDEO moment shows the play icon and loads its cover video through
                            // asGif with the same top-rounded transformation. Other moments use
                            // their first image, and with no images iv_poster is not reloaded.
                            if(Intrinsics.areEqual(activityBean.getMomentType(), "VIDEO"))
                            {
                                ImageView videoPlayIcon = (ImageView) this.getContentView().findViewById(R.id.ivPlay);
                                Intrinsics.checkExpressionValueIsNotNull(videoPlayIcon, "getContentView().ivPlay");
                                videoPlayIcon.setVisibility(View.VISIBLE);
                                Intrinsics.checkExpressionValueIsNotNull(Glide.with(context).asGif().load(activityBean.getCoverVideo()).apply(RequestOptions.bitmapTransform((Transformation)multiTransformation)).into((ImageView) this.getContentView().findViewById(R.id.iv_poster)), "Glide.with(context).asGi\u2026tContentView().iv_poster)");
                            } else if(activityBean.getImages() != null && activityBean.getImages().size() > 0)
                            {
                                Glide.with(context).asBitmap().load((String)activityBean.getImages().get(0)).apply(RequestOptions.bitmapTransform((Transformation)multiTransformation)).into((ImageView) this.getContentView().findViewById(R.id.iv_poster));
                            }
                        }
                        break;
                    }
                }
            }

        }
    }

    /**
     * Fills the organisation card with a count line and an auto-looping banner built from the
     * organisation list in the item's Tabs.
     */
    public static final class OrgViewHolder extends RecommendViewHolder {
        public OrgViewHolder(@NotNull View contentView) {
            super(contentView);
            Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        }

        @Override
        public void bindViewHolder(@NotNull Context context, @NotNull RecommendHomeBeans data) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(data, "data");
            super.bindViewHolder(context, data);
            Tabs tabs = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(tabs, "data.tabs");
            List<RecommonOrg> recommonOrgROList = tabs.getRecommonOrgROList();
            TextView orgNumberView = (TextView) this.getContentView().findViewById(R.id.tvOrgNumber);
            Intrinsics.checkExpressionValueIsNotNull(orgNumberView, "getContentView().tvOrgNumber");
            Tabs countTabs = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(countTabs, "data.tabs");
            // The count text is tabCount followed by a fixed suffix, so a tabCount of 8 shows "8"
            // and then the suffix. It comes from tabCount, not from the size of the list shown in
            // the banner.
            orgNumberView.setText(countTabs.getTabCount() + "\u4e2a\u70ed\u56e2");
            Banner banner = (Banner) this.getContentView().findViewById(R.id.org_banner);
            Intrinsics.checkExpressionValueIsNotNull(banner, "getContentView().org_banner");
            // A new OrgBannerAdapter is built from this item's list on every bind. Auto loop is
            // then switched on with a 4000 ms loop time, four seconds per page, and the gallery
            // effect is set with 28 and 6.
            banner.setAdapter(new OrgBannerAdapter(context, recommonOrgROList));
            ((Banner) this.getContentView().findViewById(R.id.org_banner)).isAutoLoop(true);
            ((Banner) this.getContentView().findViewById(R.id.org_banner)).setLoopTime(4000L);
            ((Banner) this.getContentView().findViewById(R.id.org_banner)).setBannerGalleryEffect(28, 6);
            // Registers the whole card view with this bean, after the banner is set up.
            this.addChildClickListener(R.id.item_org_card, data);
        }
    }

    /**
     * Fills the topic card with a count line and an auto-looping banner built from the topic list
     * in the item's Tabs.
     */
    public static final class TopicViewHolder extends RecommendViewHolder {
        public TopicViewHolder(@NotNull View contentView) {
            super(contentView);
            Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        }

        @Override
        public void bindViewHolder(@NotNull Context context, @NotNull RecommendHomeBeans data) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(data, "data");
            super.bindViewHolder(context, data);
            TextView topicNumberView = (TextView) this.getContentView().findViewById(R.id.tvTopicNumber);
            Intrinsics.checkExpressionValueIsNotNull(topicNumberView, "getContentView().tvTopicNumber");
            Tabs countTabs = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(countTabs, "data.tabs");
            // The count is again tabCount followed by a fixed suffix, independent of how many
            // topics the list holds.
            topicNumberView.setText(countTabs.getTabCount() + "\u4e2a\u540c\u5b66\u5728\u901b");
            Tabs tabs = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(tabs, "data.tabs");
            List<RecommonTopic> topicListROList = tabs.getTopicListROList();
            Banner banner = (Banner) this.getContentView().findViewById(R.id.topic_banner);
            Intrinsics.checkExpressionValueIsNotNull(banner, "getContentView().topic_banner");
            // A new InterestTopicBannerAdapter is built on every bind. The loop then runs at 4000
            // ms per page, and the gallery effect uses 10 and 6 instead of the organisation card's
            // 28 and 6.
            banner.setAdapter(new InterestTopicBannerAdapter(context, topicListROList));
            ((Banner) this.getContentView().findViewById(R.id.topic_banner)).isAutoLoop(true);
            ((Banner) this.getContentView().findViewById(R.id.topic_banner)).setLoopTime(4000L);
            ((Banner) this.getContentView().findViewById(R.id.topic_banner)).setBannerGalleryEffect(10, 6);
            // Registers the topic card view with this bean so a click on the card can be reported
            // with its item.
            this.addChildClickListener(R.id.item_topic_card, data);
        }
    }

    /**
     * Fills the goods card: a count line and up to four fixed image slots, image1 to image4, from
     * the recommended goods list.
     */
    public static final class GoodsViewHolder extends RecommendViewHolder {
        public GoodsViewHolder(@NotNull View contentView) {
            super(contentView);
            Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        }

        @Override
        public void bindViewHolder(@NotNull Context context, @NotNull RecommendHomeBeans data) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(data, "data");
            super.bindViewHolder(context, data);
            TextView goodsNumberView = (TextView) this.getContentView().findViewById(R.id.tvGoodsNumber);
            Intrinsics.checkExpressionValueIsNotNull(goodsNumberView, "getContentView().tvGoodsNumber");
            Tabs gridAlbumResponse = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(gridAlbumResponse, "data.tabs");
            // Count text is tabCount plus a fixed suffix; a tabCount of 20 shows "20" and then the
            // suffix.
            goodsNumberView.setText(gridAlbumResponse.getTabCount() + "\u4e2a\u8d85\u503c\u597d\u7269");
            Tabs goodsTabs = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(goodsTabs, "data.tabs");
            List list = goodsTabs.getRecommonGoodROList();
            // Throws if the list is null, so the loop below never sees a null list.
            Intrinsics.checkExpressionValueIsNotNull(list, "recommonGoodROList");
            int i=0;
            // The loop walks the whole list, but only indices 0 to 3 have a slot. With two goods,
            // only image1 and image2 are loaded and image3 and image4 keep what they showed
            // before; entries past the fourth are ignored.
            for (int size = list.size(); i < size; ++i) {
                RequestBuilder<Bitmap> builder;
                switch(i) {
                    case 0:
                        builder = Glide.with(context).asBitmap();
                        Object firstGoods = list.get(i);
                        Intrinsics.checkExpressionValueIsNotNull(firstGoods, "recommonGoodROList[index]");
                        // Each slot is cropped to fill and then has all corners rounded, with the
                        // radius computed by ScreenUtils.dp2px from 9, so the corners look the
                        // same on every screen density.
                        builder.load(((RecommonGoods) firstGoods).getImageurl()).apply(new RequestOptions().transform((Transformation)(new CenterCrop()), (Transformation)(new RoundedCorners(ScreenUtils.dp2px(context, (float)9.0))))).into((ImageView) this.getContentView().findViewById(R.id.image1));
                        break;
                    case 1:
                        builder = Glide.with(context).asBitmap();
                        Object secondGoods = list.get(i);
                        Intrinsics.checkExpressionValueIsNotNull(secondGoods, "recommonGoodROList[index]");
                        builder.load(((RecommonGoods) secondGoods).getImageurl()).apply(new RequestOptions().transform((Transformation)(new CenterCrop()), (Transformation)(new RoundedCorners(ScreenUtils.dp2px(context, (float)9.0))))).into((ImageView) this.getContentView().findViewById(R.id.image2));
                        break;
                    case 2:
                        builder = Glide.with(context).asBitmap();
                        Object thirdGoods = list.get(i);
                        Intrinsics.checkExpressionValueIsNotNull(thirdGoods, "recommonGoodROList[index]");
                        builder.load(((RecommonGoods) thirdGoods).getImageurl()).apply(new RequestOptions().transform((Transformation)(new CenterCrop()), (Transformation)(new RoundedCorners(ScreenUtils.dp2px(context, (float)9.0))))).into((ImageView) this.getContentView().findViewById(R.id.image3));
                        break;
                    case 3:
                        builder = Glide.with(context).asBitmap();
                        Object fourthGoods = list.get(i);
                        Intrinsics.checkExpressionValueIsNotNull(fourthGoods, "recommonGoodROList[index]");
                        builder.load(((RecommonGoods) fourthGoods).getImageurl()).apply(new RequestOptions().transform((Transformation)(new CenterCrop()), (Transformation)(new RoundedCorners(ScreenUtils.dp2px(context, (float)9.0))))).into((ImageView) this.getContentView().findViewById(R.id.image4));
                }
            }

            ((ImageView) this.getContentView().findViewById(R.id.image1)).setOnClickListener(new CommodityClickListener(list));
            ((ImageView) this.getContentView().findViewById(R.id.image2)).setOnClickListener(new GoodsClickListener(list));
            ((ImageView) this.getContentView().findViewById(R.id.image3)).setOnClickListener(new RecommendThirdGoodsClickListener(list));
            ((ImageView) this.getContentView().findViewById(R.id.image4)).setOnClickListener(new RecommendFourthCommodityClickListener(list));
            // The four slot listeners set just above each receive the whole list and are attached
            // even when fewer goods exist. Here the card itself is registered with this bean.
            this.addChildClickListener(R.id.item_goods_card, data);
        }
    }

    /**
     * Fills the classmate card: a count line plus up to three circular avatars in left, centre and
     * right slots, each with its own click listener.
     */
    public static final class ClassmateViewHolder extends RecommendViewHolder {
        public ClassmateViewHolder(@NotNull View contentView) {
            super(contentView);
            Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        }

        @Override
        public void bindViewHolder(@NotNull Context context, @NotNull RecommendHomeBeans data) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(data, "data");
            super.bindViewHolder(context, data);
            Tabs tabs = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(tabs, "data.tabs");
            List<RecommonUser> userROList = tabs.getUserROList();
            TextView classNumberView = (TextView) this.getContentView().findViewById(R.id.tvClassNumber);
            Intrinsics.checkExpressionValueIsNotNull(classNumberView, "getContentView().tvClassNumber");
            Tabs countTabs = data.getTabs();
            Intrinsics.checkExpressionValueIsNotNull(countTabs, "data.tabs");
            // The count is tabCount followed by a fixed suffix, not the number of avatars actually
            // shown.
            classNumberView.setText(countTabs.getTabCount() + "\u4e2a\u540c\u5b66\u5728\u7b49\u4f60");

            Intrinsics.checkExpressionValueIsNotNull(userROList, "userROList");
            int index = 0;

            // Indices 0, 1 and 2 map to the left, centre and right slots. With one user, only the
            // left avatar is loaded and gets a listener, and users past the third are ignored.
            for (int size = userROList.size(); index < size; ++index) {
                RequestBuilder<Bitmap> builder;
                switch(index) {
                    case 0:
                        builder = Glide.with(context).asBitmap();
                        Object leftUser = userROList.get(index);
                        Intrinsics.checkExpressionValueIsNotNull(leftUser, "userROList[index]");
                        // Circle-cropped by Glide before being placed in a CircleImageView. The
                        // slot's listener is given the context and the whole item bean, not the
                        // single user.
                        builder.load(((RecommonUser) leftUser).getShortcut()).apply(RequestOptions.circleCropTransform()).into((CircleImageView) this.getContentView().findViewById(R.id.cirImage_left));
                        ((CircleImageView) this.getContentView().findViewById(R.id.cirImage_left)).setOnClickListener(new UserHomeClickListener(context, data));
                        break;
                    case 1:
                        builder = Glide.with(context).asBitmap();
                        Object centerUser = userROList.get(index);
                        Intrinsics.checkExpressionValueIsNotNull(centerUser, "userROList[index]");
                        builder.load(((RecommonUser) centerUser).getShortcut()).apply(RequestOptions.circleCropTransform()).into((CircleImageView) this.getContentView().findViewById(R.id.cirImage_center));
                        ((CircleImageView) this.getContentView().findViewById(R.id.cirImage_center)).setOnClickListener(new UserPageClickListener(context, data));
                        break;
                    case 2:
                        builder = Glide.with(context).asBitmap();
                        Object rightUser = userROList.get(index);
                        Intrinsics.checkExpressionValueIsNotNull(rightUser, "userROList[index]");
                        builder.load(((RecommonUser) rightUser).getShortcut()).apply(RequestOptions.circleCropTransform()).into((CircleImageView) this.getContentView().findViewById(R.id.cirImage_right));
                        ((CircleImageView) this.getContentView().findViewById(R.id.cirImage_right)).setOnClickListener(new RecommendRightUserPageClickListener(context, data));
                }
            }

            // Registers the classmate card view with this bean, after the avatars and their
            // listeners are set.
            this.addChildClickListener(R.id.item_classmate_card, data);
        }
    }
}
