/*
 * Renders a mixed recommendation feed in which each item's `type` string selects one of eight view
 * types, and each view type has its own layout and holder subclass. Binding runs in two steps:
 * `bindCommonInfo` fills the publisher header for the four trend types, then the holder's own
 * `bindViewHolder` fills the type-specific body. The adapter's `coverVisible` flag is copied into
 * the Activity, Article and Moment holders only when they are created. The topic, goods, classmate
 * and org holders rebuild a horizontal carousel on every bind, with a new adapter, snap helper,
 * scroll listener and drag listener each time. The trend holders share `RecommendViewHolder` for
 * comment and like counters, the praise button, and the overlapping face avatars.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jiguang.dy.Protocol

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quasanix.common.adapter.GirdShowAdapter
import com.quasanix.common.base.adapter.BaseRecyclerAdapter
import com.quasanix.common.utils.DateUtils
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.TextViewLimitLengthUtils
import com.quasanix.common.widget.ninegrid.ImageInfo
import com.quasanix.common.widget.ninegrid.NineGridView
import com.quasanix.common.widget.ninegrid.NineGridViewWrapper
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.RecommendHomeBeans
import com.quasanix.md51schoollife.view.shinebutton.ShineButton
import com.quasanix.md51schoollife.widget.dragFoot.DragContainer

import de.hdodenhof.circleimageview.CircleImageView

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The Activity is handed to BaseRecyclerAdapter; the `context` used below for every inflation and
 * header image load is not declared here and comes from that base.
 */
class  RecommendAdapter2 (context:Activity) : BaseRecyclerAdapter<RecommendHomeBeans, RecommendAdapter2.RecommendViewHolder> (context) {
    /**
     * Read only in onCreateViewHolder, where it is copied into each new Activity, Article and
     * Moment holder. A holder keeps the value it got at creation, so changing this field later
     * affects only holders created afterwards.
     */
    var coverVisible:Boolean = false

    /**
     * The shared header is filled before the type-specific body, so anything the holder binds runs
     * after the header is already set.
     */
    override fun onBindViewHolder(holderVH: RecommendViewHolder, data: RecommendHomeBeans) {
        bindCommonInfo(holderVH, data)
        holderVH.bindViewHolder(context, data)
    }

    /**
     * Maps the server type string to a view type constant. For example, "GOOD" becomes WANTBUY (4)
     * and "RECOMMON_GOOD" becomes GOODS (7). A null, unknown or misspelled type falls through to
     * TOPIC, so that item is bound as a topic carousel and must carry `tabs` data.
     */
    override fun getItemViewType(data: RecommendHomeBeans): Int {
        return when (data.type) {
            "ARTICLE" -> ARTICLE
            "MOMENT" -> MOMENT
            "ACTIVITY" -> ACTIVITY
            "GOOD" -> WANTBUY
            "RECOMMON_ORG" -> ORG
            "RECOMMON_STU" -> CLASSMATE
            "RECOMMON_GOOD" -> GOODS
            else -> TOPIC
        }
    }

    /**
     * Every layout is inflated with no parent, so layout params written on a layout root are not
     * applied at inflation; the RecyclerView's layout manager supplies defaults when the view is
     * attached. The final branch mirrors the TOPIC fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        return when (viewType) {
            // Activity, Article and Moment holders take the adapter's cover flag at creation; the
            // other holders keep the holder default of false.
            ACTIVITY -> {
                //活动圈子
                ActivityViewHolder(View.inflate(context, R.layout.item_recommend_activity, null)).also { it.coverVisible = coverVisible }
            }
            ARTICLE -> {
                //文章
                ArticleViewHolder(View.inflate(context, R.layout.item_recommend_artical, null)).also { it.coverVisible = coverVisible }
            }
            // The want-buy holder gets no cover flag, so its bindCommonViews always sees false and
            // hides `view_cover`.
            WANTBUY -> {
                WantBuyViewHolder(View.inflate(context, R.layout.item_recommend_wanbuy, null))
            }
            MOMENT -> {
                //动态
                MomentViewHolder(View.inflate(context, R.layout.item_recommend_moment, null)).also { it.coverVisible = coverVisible }
            }
            // The org, classmate, goods and topic carousels do not read the cover flag, so none is
            // copied into them.
            ORG -> {
                OrgViewHolder(View.inflate(context, R.layout.item_recommend_org, null))
            }
            CLASSMATE -> {
                ClassmateViewHolder(View.inflate(context, R.layout.item_recommend_classmate, null))
            }
            GOODS -> {
                GoodsViewHolder(View.inflate(context, R.layout.item_recommend_goods, null))
            }
            else -> {
                TopicViewHolder(View.inflate(context, R.layout.item_recommend_interest_topic, null))
            }
        }
    }

    /**
     * Does nothing for types other than these four, so carousel items get no header binding. Each
     * layout used for these types must contain `iv_head`, `tv_name`, `ll_enterSchoolTime`,
     * `tv_offcial`, `tv_start_school` and `tv_publish_time`; a missing id makes findViewById
     * return null, and the property write then throws.
     */
    fun bindCommonInfo(holderVH: RecommendViewHolder, beans: RecommendHomeBeans) {
        if (beans.type == "ACTIVITY" || beans.type == "MOMENT" || beans.type == "GOOD" || beans.type == "ARTICLE") {
            //圈子相关信息
            val beanData = beans.trends
            val trendsBean = beans.trends
            Glide.with(context).load(beanData.subjectLogo)
                    .into(holderVH.contentView.findViewById<CircleImageView>(R.id.iv_head))
            holderVH.contentView.findViewById<TextView>(R.id.tv_name).text = beanData.subjectName
            // A subject of type "SYSTEM" or "ARTICLE_MANAGER_SUBJECT" shows the official badge in
            // place of the entry-year row. Both branches set both visibilities, so a recycled
            // holder never keeps the other branch's state.
            if (beans.trends.subjectType == "SYSTEM" || beans.trends.subjectType == "ARTICLE_MANAGER_SUBJECT") {
                //系统
                holderVH.contentView.findViewById<LinearLayout>(R.id.ll_enterSchoolTime).visibility = View.GONE
                holderVH.contentView.findViewById<TextView>(R.id.tv_offcial).visibility = View.VISIBLE
            } else {
                holderVH.contentView.findViewById<TextView>(R.id.tv_offcial).visibility = View.GONE
                holderVH.contentView.findViewById<LinearLayout>(R.id.ll_enterSchoolTime).visibility = View.VISIBLE
                holderVH.contentView.findViewById<TextView>(R.id.tv_start_school).text = "${beanData.enterSchoolTime}入学"
            }
            holderVH.contentView.findViewById<TextView>(R.id.tv_publish_time).text = beanData.subjectTime
            // The sex label runs after the official/entry-year branch, so a null sex hides
            // `tv_start_school` whichever branch ran.
            val sex = trendsBean.sex
            if (sex != null) {//性别显示
                holderVH.contentView.findViewById<TextView>(R.id.tv_start_school).visibility = View.VISIBLE
                // Only the exact value "M" selects the first background and icon. Any other
                // non-null value, including an empty string, takes the else branch.
                if (sex == "M") {
                    holderVH.contentView.findViewById<TextView>(R.id.tv_start_school).setBackgroundResource(R.drawable.app_bg_5eceff_radius_3)
                    holderVH.contentView.findViewById<TextView>(R.id.tv_start_school).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_man_sign, 0, 0, 0)

                } else {
                    holderVH.contentView.findViewById<TextView>(R.id.tv_start_school).setBackgroundResource(R.drawable.app_bg_fed1e5_radius_3)
                    holderVH.contentView.findViewById<TextView>(R.id.tv_start_school).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_male_sign, 0, 0, 0)
                }
            } else {
                holderVH.contentView.findViewById<TextView>(R.id.tv_start_school).visibility = View.GONE
            }
            // The `item_user` click target is registered only for these four types.
            holderVH.addChildClickListener(R.id.item_user, beans)
        }

    }


    /**
     * Every bind replaces the carousel's adapter, snap helper and listeners, so a recycled holder
     * shows only the current item's topic list.
     */
    class TopicViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            // Shows `tabCount` from the data, not the size of the list bound below, so the two
            // numbers can differ.
            contentView.findViewById<TextView>(R.id.tv_number_topic).text =
                    "${data.tabs.tabCount}个同学在逛"
            // `tabs` is read without a null check, so topic items, including unknown types that
            // fell back to TOPIC, need non-null `tabs`.
            val list = data.tabs.topicListROList
            val mAdapter = InterestTopicAdapter(list)
            contentView.findViewById<RecyclerView>(R.id.recycle_interest).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            contentView.findViewById<RecyclerView>(R.id.recycle_interest).adapter = mAdapter
            // Scroll listeners from earlier binds are removed before a new one is added at the end
            // of this method; otherwise a reused RecyclerView would collect one listener per bind,
            // each holding an older list.
            contentView.findViewById<RecyclerView>(R.id.recycle_interest).clearOnScrollListeners()
            // The fling listener is cleared before a new PageSnapHelper is attached, so the helper
            // from an earlier bind does not stay installed on the reused RecyclerView.
            contentView.findViewById<RecyclerView>(R.id.recycle_interest).onFlingListener = null
            PageSnapHelper(160).attachToRecyclerView(contentView.findViewById<RecyclerView>(R.id.recycle_interest))
            (contentView.findViewById<ImageView>(R.id.iv_Animation_topic).drawable as AnimationDrawable).start()
            // The seek bar is disabled so touches cannot move it. Zero padding and zero thumb
            // offset keep the thumb within the track's full width.
            contentView.findViewById<SeekBar>(R.id.seekBar_interest).isEnabled = false
            contentView.findViewById<SeekBar>(R.id.seekBar_interest).setPadding(0, 0, 0, 0)
            contentView.findViewById<SeekBar>(R.id.seekBar_interest).thumbOffset = 0
            // The indicator and animation appear only when there is more than one topic. For
            // example, 2 topics show them, while 1 topic or an empty list hides them.
            if (list.size > 1) {
                contentView.findViewById<ImageView>(R.id.iv_Animation_topic).visibility = View.VISIBLE
                contentView.findViewById<SeekBar>(R.id.seekBar_interest).visibility = View.VISIBLE
            } else {
                contentView.findViewById<ImageView>(R.id.iv_Animation_topic).visibility = View.GONE
                contentView.findViewById<SeekBar>(R.id.seekBar_interest).visibility = View.GONE
            }

            // This listener is added after the clear above, so this holder and the current list
            // are the only ones wired to this carousel.
            contentView.findViewById<RecyclerView>(R.id.recycle_interest).addOnScrollListener(InterestScrollListener(this, list))
            // The drag container gets a new TopicListOpener with the bind's context each time,
            // replacing the previous one.
            contentView.findViewById<DragContainer>(R.id.drag_topic).setDragListener(TopicListOpener(context))
            addChildClickListener(R.id.ll_topic_head, data)

        }

    }

    /**
     * Follows the same rebuild-per-bind pattern as the topic carousel. In addition, the new goods
     * adapter gets an item click listener built from the same list it displays.
     */
    class GoodsViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            contentView.findViewById<TextView>(R.id.tv_number_goods).text =
                    "${data.tabs.tabCount}个超值好物"

            val list = data.tabs.recommonGoodROList
            val mAdapter = RecommendGoodsAdapter(list)
            contentView.findViewById<RecyclerView>(R.id.recycle_goods).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            contentView.findViewById<RecyclerView>(R.id.recycle_goods).adapter = mAdapter
            // The click listener is set on the adapter that was just created, so it is built with
            // the same list instance the adapter shows.
            mAdapter.onItemClickListener = RecommendGoodsClickListener(list)

            (contentView.findViewById<ImageView>(R.id.iv_Animation_goods).drawable as AnimationDrawable).start()
            contentView.findViewById<RecyclerView>(R.id.recycle_goods).clearOnScrollListeners()
            contentView.findViewById<RecyclerView>(R.id.recycle_goods).onFlingListener = null
            PageSnapHelper(160).attachToRecyclerView(contentView.findViewById<RecyclerView>(R.id.recycle_goods))

            contentView.findViewById<SeekBar>(R.id.seekBar_goods).isEnabled = false
            contentView.findViewById<SeekBar>(R.id.seekBar_goods).setPadding(0, 0, 0, 0)
            contentView.findViewById<SeekBar>(R.id.seekBar_goods).thumbOffset = 0
            // As in the topic carousel, a single goods entry or an empty list hides the indicator
            // and animation.
            if (list.size > 1) {
                contentView.findViewById<ImageView>(R.id.iv_Animation_goods).visibility = View.VISIBLE
                contentView.findViewById<SeekBar>(R.id.seekBar_goods).visibility = View.VISIBLE
            } else {
                contentView.findViewById<ImageView>(R.id.iv_Animation_goods).visibility = View.GONE
                contentView.findViewById<SeekBar>(R.id.seekBar_goods).visibility = View.GONE
            }
            contentView.findViewById<RecyclerView>(R.id.recycle_goods).addOnScrollListener(GoodsScrollListener(this, list))
            contentView.findViewById<DragContainer>(R.id.drag_goods).setDragListener(ShoppingLauncher(context))
            addChildClickListener(R.id.ll_goods_head, data)
        }

    }

    /**
     * Same carousel pattern as the topic holder, but the indicator threshold is higher.
     */
    class ClassmateViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            val list = data.tabs.userROList
            contentView.findViewById<TextView>(R.id.tv_number_class).text = "${data.tabs.tabCount}个同学在等你"
            val mAdapter = ClassmateAdapter(list)
            contentView.findViewById<RecyclerView>(R.id.recycle_classmate).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            contentView.findViewById<RecyclerView>(R.id.recycle_classmate).adapter = mAdapter
            contentView.findViewById<RecyclerView>(R.id.recycle_classmate).clearOnScrollListeners()
            contentView.findViewById<RecyclerView>(R.id.recycle_classmate).onFlingListener = null
            PageSnapHelper(160).attachToRecyclerView(contentView.findViewById<RecyclerView>(R.id.recycle_classmate))
            (contentView.findViewById<ImageView>(R.id.iv_Animation_class).drawable as AnimationDrawable).start()
            contentView.findViewById<SeekBar>(R.id.seekBar_class).isEnabled = false
            contentView.findViewById<SeekBar>(R.id.seekBar_class).setPadding(0, 0, 0, 0)
            contentView.findViewById<SeekBar>(R.id.seekBar_class).thumbOffset = 0

            // Classmates need more than two entries before the indicator shows. For example, 2
            // classmates hide it and 3 show it.
            if (list.size > 2) {
                contentView.findViewById<ImageView>(R.id.iv_Animation_class).visibility = View.VISIBLE
                contentView.findViewById<SeekBar>(R.id.seekBar_class).visibility = View.VISIBLE
            } else {
                contentView.findViewById<ImageView>(R.id.iv_Animation_class).visibility = View.GONE
                contentView.findViewById<SeekBar>(R.id.seekBar_class).visibility = View.GONE
            }
            contentView.findViewById<RecyclerView>(R.id.recycle_classmate).addOnScrollListener(ClassmateScrollListener(this, list))
            contentView.findViewById<DragContainer>(R.id.drag_class).setDragListener(ClassmateDragListener(context))
            addChildClickListener(R.id.ll_classmate_head, data)
        }

    }

    /**
     * Same carousel pattern as the classmate holder, using the org list and the same threshold of
     * more than two.
     */
    class OrgViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            val list = data.tabs.recommonOrgROList
            contentView.findViewById<TextView>(R.id.tv_number_org).text = "${data.tabs.tabCount}个热团"
            val mAdapter = OrgAdapter(list)
            contentView.findViewById<RecyclerView>(R.id.recycle_org).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            contentView.findViewById<RecyclerView>(R.id.recycle_org).adapter = mAdapter
            // The snap helper is created before the old fling listener is cleared, but it is
            // attached only after the clear.
            val snapHelper = PageSnapHelper(160)
            contentView.findViewById<RecyclerView>(R.id.recycle_org).clearOnScrollListeners()
            contentView.findViewById<RecyclerView>(R.id.recycle_org).onFlingListener = null
            snapHelper.attachToRecyclerView(contentView.findViewById<RecyclerView>(R.id.recycle_org))

            (contentView.findViewById<ImageView>(R.id.iv_Animation_org).drawable as AnimationDrawable).start()
            contentView.findViewById<SeekBar>(R.id.seekBar_org).isEnabled = false
            contentView.findViewById<SeekBar>(R.id.seekBar_org).setPadding(0, 0, 0, 0)
            contentView.findViewById<SeekBar>(R.id.seekBar_org).thumbOffset = 0
            // Three or more orgs show the indicator and animation; two or fewer hide them.
            if (list.size > 2) {
                contentView.findViewById<ImageView>(R.id.iv_Animation_org).visibility = View.VISIBLE
                contentView.findViewById<SeekBar>(R.id.seekBar_org).visibility = View.VISIBLE
            } else {
                contentView.findViewById<ImageView>(R.id.iv_Animation_org).visibility = View.GONE
                contentView.findViewById<SeekBar>(R.id.seekBar_org).visibility = View.GONE
            }
            contentView.findViewById<RecyclerView>(R.id.recycle_org).addOnScrollListener(OrgScrollListener(this, list))
            // The drag listener goes on `drag_recycler_view`, not on an id named after org like
            // the other containers.
            contentView.findViewById<DragContainer>(R.id.drag_recycler_view).setDragListener(SocietyHomeLauncher(context))
            addChildClickListener(R.id.ll_org_head, data)
        }

    }

    /**
     * Binds an article card plus up to three goods cards from `trends.goodBOS`. The shared
     * counters and praise button are bound first, before the null check on `articleBO`.
     */
    class WantBuyViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            bindCommonViews(context, contentView, data)
            // When `articleBO` is null, everything below is skipped, including the `item_wantbuy`
            // click registration, and these views keep whatever an earlier bind put in them.
            val beans = data.trends.articleBO
            if (null != beans) {
                // The campus name is appended only when StringUtils.isEmpty reports it non-empty;
                // otherwise only the school name is shown.
                contentView.findViewById<TextView>(R.id.tv_school_name).text = "${beans.subjectSchoolName}${if (StringUtils.isEmpty(beans.subjectCampusName)) "" else beans.subjectCampusName}"

                // Image choice runs in order: the cover if present, then the first entry of
                // `images`, otherwise the image view is hidden. These loads go through
                // Protocol.mContext rather than the holder's context.
                if (!beans.cover.isNullOrEmpty()) {
                    contentView.findViewById<ImageView>(R.id.iv_title).visibility = View.VISIBLE
                    Glide.with(Protocol.mContext)
                            .asBitmap()
                            .load(beans.cover)
                            .apply(RequestOptions().transform(CenterCrop(),
                                    com.quasanix.common.global.BorderRoundTransformation(context,
                                            ScreenUtils.dp2px(context, 5f),
                                            1,
                                            ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1),
                                            ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3),
                                            15)))
                            .into(contentView.findViewById<ImageView>(R.id.iv_title))
                } else if (beans.images.size > 0) {
                    // This branch assumes `images` is non-null, because it is checked only by
                    // size.
                    contentView.findViewById<ImageView>(R.id.iv_title).visibility = View.VISIBLE
                    Glide.with(Protocol.mContext)
                            .asBitmap()
                            .load(beans.images[0])
                            .apply(RequestOptions().transform(CenterCrop(),
                                    com.quasanix.common.global.BorderRoundTransformation(context,
                                            ScreenUtils.dp2px(context, 5f),
                                            1,
                                            ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1),
                                            ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3),
                                            15)))
                            .into(contentView.findViewById<ImageView>(R.id.iv_title))
                } else {
                    // With no cover and no images, the view is hidden rather than left showing a
                    // previous item's picture.
                    contentView.findViewById<ImageView>(R.id.iv_title).visibility = View.GONE
                }
                contentView.findViewById<TextView>(R.id.tv_title).text = beans.title
                // The title text is assigned before the visibility check, so an empty title hides
                // the view while still writing the empty text.
                contentView.findViewById<TextView>(R.id.tv_title).visibility = if(beans.title.isNullOrEmpty()) View.GONE else View.VISIBLE

                if (beans.contentVal.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                }else{
                    contentView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_content).text = beans.contentVal
                }
                //-----商品---------
                val list = data.trends.goodBOS
                // At most three cards exist; list entries past the third are ignored. For example,
                // 2 goods show `carView1` and `carView2` and hide `carView3`.
                if (list.size > 0) {
                    contentView.findViewById<LinearLayout>(R.id.ll_wantbuy).visibility = View.VISIBLE
                    contentView.findViewById<LinearLayout>(R.id.carView1).visibility = if (list.size > 0) View.VISIBLE else View.GONE
                    contentView.findViewById<LinearLayout>(R.id.carView2).visibility = if (list.size > 1) View.VISIBLE else View.GONE
                    contentView.findViewById<LinearLayout>(R.id.carView3).visibility = if (list.size > 2) View.VISIBLE else View.GONE
                    // Both transforms use radius 5 and margin 0, one for each top corner.
                    val leftTransform = RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP_LEFT)
                    val rightTransform = RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
                    // CenterCrop runs first, then each top corner is rounded in turn, so only the
                    // top two corners of each goods logo are rounded.
                    val tranform = MultiTransformation(CenterCrop(), leftTransform, rightTransform)
                    if (list.size > 0) {
                        // A good with no logos starts no load, so that card's image view keeps
                        // whatever it last showed.
                        if (list[0].goodLogos.size > 0) {
                            Glide.with(Protocol.mContext).load(list[0].goodLogos[0]).apply(RequestOptions.bitmapTransform(tranform)).into(contentView.findViewById<ImageView>(R.id.iv_logo1))
                        }
                        contentView.findViewById<TextView>(R.id.tv_title1).text = list[0].goodName
                        // Each card's listener gets the whole goods list and the article, not a
                        // single good; the listener class differs by card position.
                        contentView.findViewById<LinearLayout>(R.id.carView1).setOnClickListener(RecommendArticleFirstCommodityClickListener(list, beans))
                    }
                    if (list.size > 1) {
                        if (list[1].goodLogos.size > 0) {
                            Glide.with(Protocol.mContext).load(list[1].goodLogos[0]).apply(RequestOptions.bitmapTransform(tranform)).into(contentView.findViewById<ImageView>(R.id.iv_logo2))
                        }
                        contentView.findViewById<TextView>(R.id.tv_title2).text = list[1].goodName
                        contentView.findViewById<LinearLayout>(R.id.carView2).setOnClickListener(RecommendArticleSecondCommodityClickListener(list, beans))
                    }
                    if (list.size > 2) {
                        if (list[2].goodLogos.size > 0) {
                            Glide.with(Protocol.mContext).load(list[2].goodLogos[0]).apply(RequestOptions.bitmapTransform(tranform)).into(contentView.findViewById<ImageView>(R.id.iv_logo3))
                        }
                        contentView.findViewById<TextView>(R.id.tv_title3).text = list[2].goodName
                        contentView.findViewById<LinearLayout>(R.id.carView3).setOnClickListener(RecommendArticleThirdCommodityClickListener(list, beans))
                    }
                } else {
                    contentView.findViewById<LinearLayout>(R.id.ll_wantbuy).visibility = View.GONE
                }
                // Registered only when `articleBO` is present.
                addChildClickListener(R.id.item_wantbuy, data)
            }
        }
    }

    /**
     * Binds an article card: the shared counters and praise button, the school name, a cover or
     * first image, the title and the content.
     */
    class ArticleViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            bindCommonViews(context, contentView, data)
            // As in the want-buy holder, a null `articleBO` leaves every view below as an earlier
            // bind left it.
            val beans = data.trends.articleBO
            if (null != beans) {
                contentView.findViewById<TextView>(R.id.tv_school_name).text = "${beans.subjectSchoolName}${if (StringUtils.isEmpty(beans.subjectCampusName)) "" else beans.subjectCampusName}"
                // Unlike the want-buy holder, the image fallback here also tolerates a null
                // `images` list.
                if (!beans.cover.isNullOrEmpty()) {
                    contentView.findViewById<ImageView>(R.id.iv_title).visibility = View.VISIBLE
                    Glide.with(Protocol.mContext)
                            .asBitmap()
                            .load(beans.cover)
                            .apply(RequestOptions().transform(CenterCrop(),
                                    com.quasanix.common.global.BorderRoundTransformation(context,
                                            ScreenUtils.dp2px(context, 5f),
                                            1,
                                            ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1),
                                            ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3),
                                            15)))
                            .into(contentView.findViewById<ImageView>(R.id.iv_title))
                } else if (!beans.images.isNullOrEmpty()) {
                    contentView.findViewById<ImageView>(R.id.iv_title).visibility = View.VISIBLE
                    Glide.with(Protocol.mContext)
                            .asBitmap()
                            .load(beans.images[0])
                            .apply(RequestOptions().transform(CenterCrop(),
                                    com.quasanix.common.global.BorderRoundTransformation(context,
                                            ScreenUtils.dp2px(context, 5f),
                                            1,
                                            ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1),
                                            ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3),
                                            15)))
                            .into(contentView.findViewById<ImageView>(R.id.iv_title))
                } else {
                    contentView.findViewById<ImageView>(R.id.iv_title).visibility = View.GONE
                }
                // Uses the same holder flag that bindCommonViews already applied to `view_cover`.
                contentView.findViewById<View>(R.id.view_cover).visibility = if (isCoverVisible()) View.VISIBLE else View.GONE
                contentView.findViewById<TextView>(R.id.tv_title).text = beans.title
                contentView.findViewById<TextView>(R.id.tv_title).visibility = if (beans.title.isNullOrEmpty()) View.GONE else View.VISIBLE

                if (beans.contentVal.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_content).text = beans.contentVal
                }
                addChildClickListener(R.id.item_article, data)
            }

        }
    }

    /**
     * Binds a moment: the shared counters, school name, title and content, an optional topic
     * block, and then a video cover, an image grid, or neither.
     */
    class MomentViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            bindCommonViews(context, contentView, data)
            // `momentBO` is not null-checked, so moment items must carry one.
            val beans = data.trends.momentBO
            // The combined school and campus text goes through TextViewLimitLengthUtils with a
            // limit of 10 rather than being set directly.
            TextViewLimitLengthUtils.setLimitText(contentView.findViewById<TextView>(R.id.tv_school_name), "${beans.subjectSchoolName}${if (StringUtils.isEmpty(beans.subjectCampusName)) "" else beans.subjectCampusName}", 10)
            //标题
            if (StringUtils.isEmpty(beans.title)) contentView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            else {
                contentView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_title).text = beans.title
            }
            // Empty content is written as an empty string and the view stays visible, unlike the
            // article holders, which hide it.
            contentView.findViewById<TextView>(R.id.tv_content).text = if (StringUtils.isEmpty(beans.contentVal)) "" else beans.contentVal
            //话题
            if (data.trends.isContainTopic) {
                // `topicBO` is read only when `isContainTopic` is true, so it may be null
                // otherwise.
                contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout).visibility = View.VISIBLE
                Glide.with(context).load(data.trends.topicBO.icon)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 40f)))).into(contentView.findViewById<CircleImageView>(R.id.civTopicImg))
                contentView.findViewById<TextView>(R.id.TopicTitle).text = data.trends.topicBO.name
                contentView.findViewById<TextView>(R.id.tvTopicMomentNum).text = data.trends.topicBO.trendcount
                contentView.findViewById<TextView>(R.id.tvTopicAttentionNum).text = data.trends.topicBO.attentionCount
            } else
                contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout).visibility = View.GONE

            //图片或者视频
            if ("VIDEO" == beans.momentType) {
                // Only the exact type "VIDEO" shows the video frame; any other type falls through
                // to the image or empty branches.
                contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.VISIBLE
                contentView.findViewById<NineGridView>(R.id.rv_pics).visibility = View.GONE

                Glide.with(context).load(beans.cover).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 5f)))).into(contentView.findViewById<NineGridViewWrapper>(R.id.iv_cover))

            } else if (!beans.images.isNullOrEmpty() && beans.images.size > 0) {
                contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.GONE
                contentView.findViewById<NineGridView>(R.id.rv_pics).visibility = View.VISIBLE

                // Each image URL is used both as the thumbnail and as the large image.
                val picData = ArrayList<ImageInfo>()
                beans.images.forEach {
                    val imageInfo = ImageInfo()
                    imageInfo.thumbnailUrl = it
                    imageInfo.bigImageUrl = it
                    picData.add(imageInfo)
                }
                // The grid adapter also receives a share title string, the content (empty when
                // missing), the first image URL, and an empty final argument.
                contentView.findViewById<NineGridView>(R.id.rv_pics).adapter = GirdShowAdapter(context, picData, context.getString(R.string.moment_share_title), if (beans.contentVal.isNullOrEmpty()) "" else beans.contentVal, if (beans.images.isNullOrEmpty()) "" else beans.images[0], "")
            } else {
                contentView.findViewById<NineGridView>(R.id.rv_pics).visibility = View.GONE
                contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.GONE
            }
            // The topic image is registered on every bind, even when the topic block is hidden.
            addChildClickListener(R.id.civTopicImg, data)
            addChildClickListener(R.id.item_moment, data)
        }

    }

    /**
     * Does not call bindCommonViews, so activity items bind no comment or like counters and no
     * praise button here.
     */
    class ActivityViewHolder(contentView: View) : RecommendViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: RecommendHomeBeans) {
            super.bindViewHolder(context, data)
            // When `activityBO` is null, the rest of the bind, including the `item_activity`
            // registration, is skipped.
            val beans = data.trends.activityBO
            if (null != beans) {
                Glide.with(context)
                        .load(beans.poster)
                        .apply(RequestOptions().transform(CenterCrop(),
                                com.quasanix.common.global.BorderRoundTransformation(context,
                                        ScreenUtils.dp2px(context, 5f),
                                        1,
                                        ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1),
                                        ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3),
                                        15)))
                        .placeholder(com.quasanix.chat.R.drawable.img_placeholder)
                        .into(contentView.findViewById<ImageView>(R.id.iv_title))
                contentView.findViewById<TextView>(R.id.tv_title).text = beans.name
                // The two times are compared by the strings that DateUtils.subStringTime gives. If
                // they match, one date is shown; otherwise a "start - end" range is shown.
                if (DateUtils.subStringTime(beans.startTime).toString() == DateUtils.subStringTime(beans.endTime).toString()) {
                    contentView.findViewById<TextView>(R.id.tv_time).text = "活动日期：${DateUtils.subStringTime(beans.startTime)}"
                } else {
                    contentView.findViewById<TextView>(R.id.tv_time).text = "活动日期：${DateUtils.subStringTime(beans.startTime)} - ${DateUtils.subStringTime(beans.endTime)}"
                }

                // 参与人数
                if (!beans.partNums.isNullOrEmpty()) {
                    // Faces are cleared before adding so a recycled holder does not keep the
                    // previous item's avatars. An empty partNums clears the faces and count instead.
                    contentView.findViewById<LinearLayout>(R.id.ll_face_photo).removeAllViews()
                    // When `partNums` is present but the shortcut list is null, no faces are added
                    // and only the count text is set.
                    if (data.trends.partActivityshortCuts != null) {
                        val faceCount = data.trends.partActivityshortCuts.size
                        for (i in 0 until faceCount) {
                            // Each shortcut entry is cast to String, so a non-String element
                            // throws ClassCastException. The index passed in decides whether the
                            // face overlaps the one before it.
                            contentView.findViewById<LinearLayout>(R.id.ll_face_photo).addView(createPhotoView(context, data.trends.partActivityshortCuts[i] as String, i))
                        }
                    }
                    // The count shown comes from `partNums`, not from the number of faces added.
                    contentView.findViewById<TextView>(R.id.tv_person_number).text = "${beans.partNums}参与"
                } else {
                    // Clears the faces and the count so a recycled holder shows neither.
                    contentView.findViewById<LinearLayout>(R.id.ll_face_photo).removeAllViews()
                    contentView.findViewById<TextView>(R.id.tv_person_number).text = ""
                }
                addChildClickListener(R.id.item_activity, data)
            }
        }
    }

    //评论点赞
    open class RecommendViewHolder(contentView: View) : com.quasanix.common.base.adapter.BaseViewHolder<RecommendHomeBeans>(contentView) {
        /**
         * Set by the adapter only when the holder is created; read by bindCommonViews and
         * isCoverVisible.
         */
        var coverVisible: Boolean = false

        /**
         * 获取封面是否能显示
         */
        fun isCoverVisible(): Boolean {
            return coverVisible
        }

        /**
         * Callers pass the holder's own contentView, so the parameter and `this.contentView` refer
         * to the same view tree. The layout must contain `view_cover`, `tv_comment`, `tv_love` and
         * `btn_praise`.
         */
        fun bindCommonViews(context: Context, contentView: View, data: RecommendHomeBeans) {
            Log.v("RecommendHomeViewHolder", "=====>$coverVisible")
            // Applies the cover flag on each bind, so a recycled view follows the holder's flag
            // rather than any earlier state.
            this.contentView.findViewById<View>(R.id.view_cover).visibility = if (coverVisible) View.VISIBLE else View.GONE
            val beans = data.trends
            // A zero count shows empty text instead of "0". For example, commentCount 0 gives ""
            // and commentCount 12 gives "12".
            contentView.findViewById<TextView>(R.id.tv_comment).text = if (beans.commentCount == 0) "" else beans.commentCount.toString()
            contentView.findViewById<TextView>(R.id.tv_love).text = if (beans.likeCount == 0) "" else beans.likeCount.toString()
            // Registers each click target with the current item so later clicks refer to this
            // bind's data.
            addChildClickListener(R.id.iv_share, data)
            addChildClickListener(R.id.tv_comment, data)
            addChildClickListener(R.id.iv_comment, data)
            addChildClickListener(R.id.iv_comment, data)
            addChildClickListener(R.id.btn_praise, data)
            addChildClickListener(R.id.item_activity, data)
            addChildClickListener(R.id.tv_enter_school, data)
            // The checked state is restored from `isFavourite` on every bind, so a recycled button
            // does not keep the previous item's state. The listener is then replaced with one
            // holding this bind's trends.
            contentView.findViewById<ShineButton>(R.id.btn_praise).isChecked = beans.isFavourite
            contentView.findViewById<ShineButton>(R.id.btn_praise).setOnCheckStateChangeListener(PraiseCheckListener(beans, contentView))
            // Posts RecommendTouchAreaExpander to the button's parent rather than running it now,
            // so it runs after the current layout work; the parent must be a View, or the cast
            // throws.
            playShineAnimation(contentView.findViewById<ShineButton>(R.id.btn_praise))
        }

        //调整点赞图标点击区域
        fun playShineAnimation(view: View) {
            (view.parent as View).post(RecommendTouchAreaExpander(view))
        }

        //创建脸孔照片
        fun createPhotoView(context: Context, url: String?, index: Int): View {
            // Inflated without a parent; the first face keeps the default params that addView
            // gives it.
            val view = View.inflate(context, R.layout.view_photo_item, null)
            val mImageView = view.findViewById<ImageView>(R.id.iv_photo)

            // Every face after the first gets a left margin of minus 10dp so it overlaps the
            // previous one. For example, three faces leave the second and third each drawn 10dp
            // over their predecessor.
            if (index > 0) {
                //构建图片布局参数-约束图片排列顺序
                val imgLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                //设置图片重合
                imgLayoutParams.leftMargin = ScreenUtils.dp2px(context, -10f)
                view.layoutParams = imgLayoutParams
            }
            // A 20dp corner radius after CenterCrop rounds each face image.
            Glide.with(context).load(url).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 20f)))).into(mImageView)
            // Setting a click listener makes the image clickable, so taps on a face are consumed
            // there instead of reaching the item's own click handling.
            mImageView.setOnClickListener(NoOpClickListener.INSTANCE)
            return view
        }

    }


    /**
     * These view type values are returned by getItemViewType and matched in onCreateViewHolder, so
     * each must stay distinct. Any value not listed is inflated as a topic carousel.
     */
    companion object {
        //动态
        const val MOMENT = 2
        //文章
        const val ARTICLE = 1
        //活动
        const val ACTIVITY = 3
        //超值好物推荐
        const val GOODS = 7
        //机构推荐
        const val ORG = 5
        //校友推荐
        const val CLASSMATE = 6
        //兴趣话题推荐
        const val TOPIC = 8
        //想买入口
        const val WANTBUY = 4
    }

}
