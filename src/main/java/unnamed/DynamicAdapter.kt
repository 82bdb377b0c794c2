/*
 * Shows a mixed feed of dynamic entries in a RecyclerView and picks a layout and holder class from
 * each item's majorGroup string. getItemViewType maps the group to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the item to the holder's
 * bindViewHolder. Moment and article holders first call bindCommonInfo for time, counters, praise
 * button and shared click targets, then fill their own body views. Listeners for item actions and
 * goods selection are stored on the adapter and read by holders, click listeners and the companion
 * accessor when the user acts.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jiguang.dy.Protocol

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quasanix.common.adapter.GirdShowAdapter
import com.quasanix.common.base.adapter.BaseRecyclerAdapter
import com.quasanix.common.base.adapter.BaseViewHolder
import com.quasanix.common.global.BorderRoundTransformation
import com.quasanix.common.global.GlideCircleBorderTransformation
import com.quasanix.common.utils.DateUtils
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.widget.ninegrid.ImageInfo
import com.quasanix.common.widget.ninegrid.NineGridView
import com.quasanix.common.widget.ninegrid.NineGridViewWrapper
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.PageDynamicBean
import com.quasanix.md51schoollife.view.shinebutton.ShineButton

import de.hdodenhof.circleimageview.CircleImageView

/**
 * hideMore is fixed at construction and applies to every row: when true, bindCommonInfo hides the
 * more icon on each moment and article row.
 */
class DynamicAdapter(context: Activity, private val hideMore: Boolean) :
    BaseRecyclerAdapter<PageDynamicBean.Item, DynamicAdapter.BaseDynamicViewHolder>(context) {

    /**
     * Reassigned with a fresh GoodsAdapter each time a GOOD row binds, so it only ever refers to
     * the adapter of the most recently bound GOOD row; each row's own click lambda captures its
     * own data instead. It must not be read before the first GOOD bind, as lateinit throws until
     * then.
     */
    private lateinit var caoGoodsAdapter: GoodsAdapter
    /**
     * Null until setItemActionListener is called; callers reach it through the companion accessor.
     */
    private var itemActionListener: ItemActionListener? = null
    /**
     * Null until setGoodsSelectListener is called; the goods click lambda uses a safe call, so
     * taps do nothing while it is unset.
     */
    private var goodsSelectListener: GoodsSelectListener? = null


    /**
     * The adapter hook runs first and the holder binding second, so anything bindItemData sets on
     * the holder is in place before the views are filled.
     */
    override fun onBindViewHolder(
        holder: BaseDynamicViewHolder, data: PageDynamicBean.Item
    ) {
        bindItemData(holder, data)
        //绑定holder数据
        holder.bindViewHolder(context, data)
    }

    /**
     * viewType comes from getItemViewType below. Types 2 and 5 share the article layout and
     * ArticleViewHolder, which tells them apart again by majorGroup. Type 1 and any unknown value
     * fall through to the moment layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDynamicViewHolder {
        var holder: BaseDynamicViewHolder
        when (viewType) {
            2 -> {
                // Inflated with a null parent, so the root layout's own layout params from XML are
                // not applied here.
                var contentView: View = View.inflate(context, R.layout.item_recycler_dynamic2, null)
                holder = ArticleViewHolder(contentView)
            }
            3 -> {
                var contentView: View = View.inflate(context, R.layout.item_recycler_dynamic3, null)
                holder = ActivityViewHolder(contentView)
            }
            4 -> {
                var contentView: View = View.inflate(context, R.layout.item_first_join_time, null)
                holder = FirstJoinViewHolder(contentView)
            }
            5 -> {
                var contentView: View = View.inflate(context, R.layout.item_recycler_dynamic2, null)
                holder = ArticleViewHolder(contentView)
            }
            else -> {
                var contentView: View = View.inflate(context, R.layout.item_recycler_dynamic1, null)
                holder = MomentViewHolder(contentView)
            }
        }
        return holder
    }

    /**
     * Read by bindCommonInfo on every bind to decide the more icon's visibility.
     */
    fun isHideMore(): Boolean {
        return hideMore
    }

    /**
     * Matching is exact and case-sensitive: "ARTICLE" gives 2, "ACTIVITY" 3, "firstJoin" 4 and
     * "GOOD" 5. Any other value, null included, gives 1 and is shown as a moment.
     */
    override fun getItemViewType(data: PageDynamicBean.Item): Int {
        when (data.majorGroup) {
            "ARTICLE" -> {
                return 2;
            }
            "ACTIVITY" -> {
                return 3;
            }
            "firstJoin" -> {
                return 4;
            }
            "GOOD" -> {
                return 5;
            }
            else -> {
                return 1;
            }
        }
    }

    /**
     * Renders a moment: optional title and content, then either a video cover or an image grid,
     * then an optional topic card. A single image needs an async bitmap load to size the grid, so
     * the holder keeps that load's target to cancel it.
     */
    inner class MomentViewHolder(contentView: View) :
        BaseDynamicViewHolder(contentView) {
        /**
         * Holds the pending single-image load so a later bind on this recycled holder can cancel
         * it.
         */
        private var singleImageTarget: SimpleTarget<Bitmap>? = null
        @SuppressLint("SetTextI18n")
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data);
            // Holders are recycled, so a load started for an earlier item could still finish and
            // resize the grid or set its adapter with the old images. Clearing it here, before the
            // new item binds, stops that.
            singleImageTarget?.let { Glide.with(Protocol.mContext).clear(it) }
            singleImageTarget = null
            //设置点赞 分享 评论的点击事件及数量的一些工作
            bindCommonInfo(context, contentView, data);
            //绑定标题,内容等
            var item = data.moment
            if (item != null) {
                //如果没有标题
                if (item.title.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_title).visibility =
                        View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.tv_title).visibility =
                        View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_title).text = item.title
                }
                //设置内容
                if (item.content.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_content).visibility =
                        View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.tv_content).visibility =
                        View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_content).text = item.content
                }
                //有视频时显示载体
                if ("VIDEO" == item.momentType) {
                    contentView.findViewById<FrameLayout>(R.id.frame_video).visibility =
                        View.VISIBLE
                    contentView.findViewById<NineGridView>(R.id.rv_pics).visibility =
                        View.GONE
                    // The cover is center-cropped and rounded by 5dp before it goes into the
                    // wrapper view inside the video frame.
                    Glide.with(context)
                        .load(item.cover)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(ScreenUtils.dp2px(context, 5f))
                            )
                        )
                        .into(contentView.findViewById<NineGridViewWrapper>(R.id.iv_cover))

                } else {
                    // With no video and no images, both media containers are hidden and the row
                    // shows only text.
                    if (item.imageList.isNullOrEmpty()) {
                        contentView.findViewById<FrameLayout>(R.id.frame_video).visibility =
                            View.GONE
                        contentView.findViewById<NineGridView>(R.id.rv_pics).visibility =
                            View.GONE
                    } else {
                        contentView.findViewById<FrameLayout>(R.id.frame_video).visibility =
                            View.GONE
                        contentView.findViewById<NineGridView>(R.id.rv_pics).visibility =
                            View.VISIBLE
                        // Each URL is used for both the thumbnail and the large image, so the grid
                        // and its preview load the same file.
                        val images = ArrayList<ImageInfo>()
                        for (url in item.imageList) {
                            val img = ImageInfo()
                            img.thumbnailUrl = url
                            img.bigImageUrl = url
                            images.add(img)
                        }
                        //图片为1的时候,占满九宫格.显示为自适应
                        if (images.size == 1) {
                            // Loaded through Protocol.mContext, not the bind context, and the
                            // returned target is kept so the next bind can clear it.
                            singleImageTarget = Glide.with(Protocol.mContext).asBitmap().load(images[0].bigImageUrl)
                                .into(object : SimpleTarget<Bitmap>() {

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        val width = resource.width
                                        val height = resource.height
                                        val layoutParams: ViewGroup.LayoutParams =
                                            contentView.findViewById<NineGridView>(R.id.rv_pics).layoutParams
                                        // The width is the screen width in pixels minus 56dp,
                                        // which leaves room for the row's side margins.
                                        layoutParams.width =
                                            context.resources.displayMetrics.widthPixels - ScreenUtils.dp2px(
                                                context, 56f
                                            )
                                        // Integer math keeps the aspect ratio: with a width of
                                        // 900px and a 600x400 bitmap, the height is 900*400/600 =
                                        // 600px.
                                        layoutParams.height =
                                            layoutParams.width * height / width
                                        contentView.findViewById<NineGridView>(R.id.rv_pics).layoutParams =
                                            layoutParams
                                        // The grid adapter is only set once the bitmap is ready,
                                        // so until then the grid still shows whatever adapter it
                                        // had before.
                                        val gridAdapter = GirdShowAdapter(
                                            context,
                                            images,
                                            context.getString(R.string.moment_share_title),
                                            item.content,
                                            item.imageList?.getOrNull(0) ?: "",
                                            data.shareUrl
                                        )
                                        contentView.findViewById<NineGridView>(R.id.rv_pics)
                                            .setAdapter(gridAdapter)
                                    }
                                })
                        } else {
                            // Two or more images skip the size calculation and keep the grid's
                            // layout params from XML.
                            val gridAdapter = GirdShowAdapter(
                                context,
                                images,
                                context.getString(R.string.moment_share_title),
                                item.content,
                                item.imageList?.getOrNull(0) ?: "",
                                data.shareUrl
                            )
                            contentView.findViewById<NineGridView>(R.id.rv_pics)
                                .setAdapter(gridAdapter)
                        }
                    }
                }
                //设置相关话题模块
                if (data.isHasTopics) {
                    contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout).visibility =
                        View.VISIBLE
                    // The topic logo gets a 1dp border in color_ebebeb through the custom circle
                    // transformation before it goes into the circular image view.
                    Glide.with(context)
                        .load(data.topic.logo)
                        .apply(
                            RequestOptions().transform(
                                GlideCircleBorderTransformation(
                                    ResUtils.getColor(R.color.color_ebebeb),
                                    ResUtils.getDimen(R.dimen.dp1)
                                )
                            )
                        )
                        .into(contentView.findViewById<CircleImageView>(R.id.civTopicImg))
                    contentView.findViewById<TextView>(R.id.TopicTitle).text =
                        data.topic.title
                    contentView.findViewById<TextView>(R.id.tvTopicMomentNum).text =
                        data.topic.trendsCount
                    contentView.findViewById<TextView>(R.id.tvTopicAttentionNum).text =
                        data.topic.attentionCount
                    // A new click listener is made for each bind, bound to this item's data and
                    // the bind context.
                    contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout)
                        .setOnClickListener(DynamicTopicClickListener(data, context))
                } else {
                    contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout).visibility =
                        View.GONE
                }
                // Registered only when the moment body is present; rows with a null moment keep
                // just the common click targets from bindCommonInfo.
                addChildClickListener(R.id.item_moment, data)
            }
        }

    }

    //截取时间字符串的末尾5位
    private fun shortenTime(time: String?): String {
        if (time == null || time.length == 0) return ""
        return time.substring(time.length - 5, time.length)
    }

    /**
     * Serves both ARTICLE and GOOD rows. The GOOD case adds a three-column goods grid and a green
     * label, while plain articles get a blue label and no grid.
     */
    inner class ArticleViewHolder(contentView: View) :
        BaseDynamicViewHolder(contentView) {
        @SuppressLint("SetTextI18n")
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data);
            //设置点赞 分享 评论的点击事件及数量的一些工作
            bindCommonInfo(context, contentView, data)
            val isGood = data.majorGroup == "GOOD"
            if (isGood) {
                contentView.findViewById<TextView>(R.id.tvArticleType).text = "种草"
                contentView.findViewById<TextView>(R.id.tvArticleType)
                    .setBackgroundResource(R.drawable.app_bg_green_radius_4)
                // Null and empty goods lists are both treated as nothing to show, and the grid is
                // hidden.
                val products = data.article.goods

                if (products == null || products.isEmpty()) {
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).visibility =
                        View.GONE

                } else {
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).visibility =
                        View.VISIBLE

                    val dataList = data.article.goods

                    // The layout manager and the adapter are rebuilt on every bind because the
                    // holder may last have shown a different item.
                    val layoutManager = GridLayoutManager(context, 3)
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView)
                        .layoutManager = layoutManager
                    caoGoodsAdapter =
                        GoodsAdapter(
                            context,
                            R.layout.item_article_goods,
                            dataList
                        )
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).adapter =
                        caoGoodsAdapter
                    // 刷新数据
                    caoGoodsAdapter.notifyDataSetChanged()
                    //添加点击事件
                    caoGoodsAdapter.setOnItemClickListener { view, position ->
                        goodsSelectListener?.onGoodsSelected("", data.article.goods[position])
                    }
                }
            } else {
                // Plain articles must hide the goods grid explicitly, because a recycled holder
                // may still show it from an earlier GOOD row.
                contentView.findViewById<TextView>(R.id.tvArticleType).text = "文章"
                contentView.findViewById<TextView>(R.id.tvArticleType)
                    .setBackgroundResource(R.drawable.app_bg_blue_radius_4)
                contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).visibility =
                    View.GONE
            }
            // When article is null, the type label is already set but the title, poster and
            // content keep their old values from the last item this holder showed.
            var article = data.article
            if (article != null) {
                // The title is prefixed with two full-width spaces and one normal space.
                // Visibility is still decided from article.title itself, so an empty title stays
                // hidden despite the prefix.
                contentView.findViewById<TextView>(R.id.tvArticleTitle).text =
                    "\u3000\u3000 " + article.title
                contentView.findViewById<TextView>(R.id.tvArticleTitle).visibility =
                    if (article.title.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                if (article.poster.isNullOrEmpty()) {
                    contentView.findViewById<ImageView>(R.id.ivArticlePostImg).visibility =
                        View.GONE
                } else {
                    contentView.findViewById<ImageView>(R.id.ivArticlePostImg).visibility =
                        View.VISIBLE
                    // The transforms run in order: center crop, a 1dp border in color_ebebeb
                    // through BorderRoundTransformation, then 4dp rounded corners.
                    Glide.with(context)
                        .load(article.poster)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                BorderRoundTransformation(
                                    context,
                                    ScreenUtils.dp2px(context, 0f),
                                    0,
                                    ResUtils.getDimen(R.dimen.dp1),
                                    ResUtils.getColor(R.color.color_ebebeb),
                                    0
                                ),
                                RoundedCorners(
                                    ScreenUtils.dp2px(
                                        context, 4f
                                    )
                                )
                            )
                        )
                        .into(contentView.findViewById<ImageView>(R.id.ivArticlePostImg))
                }
                if (article.content.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tvArticleContent).visibility =
                        View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.tvArticleContent).visibility =
                        View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tvArticleContent).text =
                        article.content
                }
                addChildClickListener(R.id.item_article, data)
            }
        }
    }

    /**
     * Renders an activity card with a poster, title, date line, overlapping participant avatars
     * and participant count. It does not call bindCommonInfo, so these rows get no praise, comment
     * or share wiring.
     */
    inner class ActivityViewHolder(contentView: View) :
        BaseDynamicViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data);
            //绑定标题,内容等
            var item = data.activity
            if (item != null) {
                //绑定海报
                Glide.with(context)
                    .load(item.poster)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(ScreenUtils.dp2px(context, 4f))
                        )
                    )
                    .into(contentView.findViewById<ImageView>(R.id.iv_title))

                contentView.findViewById<TextView>(R.id.tv_title).text = item.title

                // Start and end are compared after formatting, so two times that format to the
                // same text show one date, and otherwise a "start - end" range.
                if (DateUtils.subStringTime(item.startTime).toString() == DateUtils.subStringTime(item.endTime).toString()) {
                    contentView.findViewById<TextView>(R.id.tv_time).text =
                        "活动日期：" + DateUtils.subStringTime(item.startTime)
                } else {
                    contentView.findViewById<TextView>(R.id.tv_time).text =
                        "活动日期：" + DateUtils.subStringTime(item.startTime) + " - " + DateUtils.subStringTime(
                            item.endTime
                        )
                }

                // Clears the avatars left from the last item before adding this item's avatars, so
                // the row doesn't pile up old views.
                contentView.findViewById<LinearLayout>(R.id.ll_face_photo).removeAllViews()
                if (item.parts.size > 0) {
                    for (i in 0 until item.parts.size) {

                        // Index i is passed so every avatar after the first overlaps the one
                        // before it (see createPhotoItem).
                        contentView.findViewById<LinearLayout>(R.id.ll_face_photo).addView(
                            createPhotoItem(context, item.parts[i].partUserLogo, i)
                        )
                    }
                }

                // partsNum is joined as text in front of the participation label, with no
                // formatting.
                contentView.findViewById<TextView>(R.id.tv_person_number).text =
                    item.partsNum + "参与"

                addChildClickListener(R.id.item_activity, data)
            }
        }
    }

    /**
     * Shows a one-line notice that someone joined. requestType "mine" picks the first-person text,
     * and null, empty or any other value picks the third-person text.
     */
    inner class FirstJoinViewHolder(contentView: View) :
        BaseDynamicViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data);

            //对应个人的首次加入日
            if(data.requestType.isNullOrEmpty()){
                contentView.findViewById<TextView>(R.id.tvFirstTimeJoin).text ="今天ta加入了自涞"
                return
            }

            if (data.requestType == "mine") {
                contentView.findViewById<TextView>(R.id.tvFirstTimeJoin).text ="今天加入了自涞"
            } else {
                contentView.findViewById<TextView>(R.id.tvFirstTimeJoin).text ="今天ta加入了自涞"
            }
        }
    }

    /**
     * Shared base for all four row types. It exposes the owning adapter and provides the common
     * bindings used by the moment and article rows.
     */
    open inner class BaseDynamicViewHolder(contentView: View) :
        BaseViewHolder<PageDynamicBean.Item>(contentView) {

        /** The adapter this holder belongs to; ShineLoveClickListener reads its listener. */
        @JvmField
        val dynamicAdapter = this@DynamicAdapter

        /**
         * Expects the row to contain all of the shared views used below: time, comment and like
         * counters, share, comment and goods targets, the praise button and the more icon.
         */
        @SuppressLint("SetTextI18n")
        fun bindCommonInfo(context: Context, contentView: View, data: PageDynamicBean.Item) {
            // Only the last five characters of publishTime are shown.
            contentView.findViewById<TextView>(R.id.tv_time_sign).text = shortenTime(data.publishTime)
            // A count of "0" or an empty value shows blank text, not a number; the same rule
            // applies to the like count below.
            contentView.findViewById<TextView>(R.id.tv_comment).text =
                if (data.commentCount != "0" && !StringUtils.isEmpty(data.commentCount)) {
                    data.commentCount.toString()
                } else {
                    ""
                }
            contentView.findViewById<TextView>(R.id.tv_love).text =
                if (data.favouriteCount != "0" && !StringUtils.isEmpty(data.favouriteCount)) {
                    data.favouriteCount.toString()
                } else {
                    ""
                }
            // Each shared target is registered with this item's data through the base holder's
            // child-click mechanism.
            addChildClickListener(R.id.iv_share, data)
            addChildClickListener(R.id.tv_comment, data)
            addChildClickListener(R.id.iv_comment, data)
            addChildClickListener(R.id.item_goods, data)

            //是否点赞
            contentView.findViewById<ShineButton>(R.id.btn_praise).isChecked =
                data.isFavourite
            //状态为EXAM时不能点赞
            contentView.findViewById<ShineButton>(R.id.btn_praise).isEnabled = data.status != "EXAM"
            // A new listener is attached on every bind and replaces the one from the holder's
            // previous item.
            contentView.findViewById<ShineButton>(R.id.btn_praise)
                .setOnCheckStateChangeListener(ShineLoveClickListener(this, data, contentView))
            //是否隐藏更多按钮
            contentView.findViewById<ImageView>(R.id.iv_more).visibility = if (isHideMore()) View.GONE else View.VISIBLE
            //拓展点赞点击区域
            startPraiseAnimation(contentView.findViewById(R.id.btn_praise))
        }

        /**
         * Posting to the parent queues the expander on the UI thread to run after the current bind
         * returns, not right away.
         */
        fun startPraiseAnimation(v: View) {
            (v.parent as View).post(DynamicTouchAreaExpander(v))
        }

        /**
         * Avatars are inflated without a parent. Every avatar after the first gets a -10dp left
         * margin, so each one overlaps the one before it by 10dp, and the first keeps the margins
         * from its layout.
         */
        fun createPhotoItem(context: Context, url: String, i: Int): View {
            val view = View.inflate(context, R.layout.view_photo_item, null)
            val icon = view.findViewById<ImageView>(R.id.iv_photo)
            if (i > 0) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.leftMargin = ScreenUtils.dp2px(context, -10f)
                view.layoutParams = layoutParams
            }
            // A 40dp corner radius with center crop makes the avatar look round at the layout's
            // size.
            Glide.with(context)
                .load(url)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(ScreenUtils.dp2px(context, 40f))
                    )
                )
                .into(icon)
            return view
        }
    }

    /**
     * Stored on the adapter and handed out by the companion accessor.
     */
    interface ItemActionListener {
        fun onItemAction(type: String, value: String)
    }

    /**
     * Called from the goods grid click in GOOD rows with the tapped goods bean.
     */
    interface GoodsSelectListener {
        fun onGoodsSelected(type: String, goods: PageDynamicBean.GoodsBean)
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setItemActionListener(listener: ItemActionListener) {
        this.itemActionListener = listener
    }

    /**
     * Only one listener is kept; GOOD rows bound before this call still reach the new listener,
     * because the click lambda reads the field when tapped.
     */
    fun setGoodsSelectListener(listener: GoodsSelectListener) {
        this.goodsSelectListener = listener
    }


    fun bindItemData(holder: BaseDynamicViewHolder, item: PageDynamicBean.Item) {

    }

    companion object {
        @JvmStatic
        fun getItemActionListener(adapter: DynamicAdapter): ItemActionListener? = adapter.itemActionListener
    }
}
