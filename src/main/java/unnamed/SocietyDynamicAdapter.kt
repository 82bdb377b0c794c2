/*
 * Turns a list of PageDynamicBean.Item records into RecyclerView rows of five view types, chosen
 * from each item's majorGroup string. getItemViewType maps that string to a constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the item
 * to the holder's bindViewHolder. Moment and article holders call bindCommon for the shared time,
 * counts, praise button and click wiring, while activity and first-join holders skip it. Goods
 * taps inside article rows go out through the two listener fields at the bottom of the class, and
 * societyName is read only by the first-join row.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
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
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quasanix.common.adapter.GirdShowAdapter
import com.quasanix.common.base.adapter.BaseRecyclerAdapter
import com.quasanix.common.base.adapter.BaseViewHolder
import com.quasanix.common.global.BorderRoundTransformation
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
 * The Activity serves as the context for every inflate and Glide load, and societyName is used
 * only to build the first-join row's text.
 */
class SocietyDynamicAdapter(context: Activity, val societyName: String) : BaseRecyclerAdapter<PageDynamicBean.Item, SocietyDynamicAdapter.BaseItemViewHolder>(context) {

    /**
     * Each bind of a goods-bearing article row assigns a new adapter here, so the field holds only
     * the adapter from the most recent such bind.
     */
    private lateinit var caoGoodsAdapter : GoodsAdapter


    /**
     * View.inflate is given a null parent, so the root's XML layout params are not applied when
     * the view is created, and any type not listed falls back to the moment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            MOMENT -> MomentViewHolder(View.inflate(context, R.layout.item_recycler_dynamic1, null))
            ARTICLE -> ArticleViewHolder(View.inflate(context, R.layout.item_recycler_dynamic2, null))
            ACTIVITY -> ActivityViewHolder(View.inflate(context, R.layout.item_recycler_dynamic3, null))
            FIRST_JOIN -> FirstJoinViewHolder(View.inflate(context, R.layout.item_first_join_time_society, null))
            // Goods recommendations reuse the article layout and holder, and ArticleViewHolder
            // separates them again by testing majorGroup for "GOOD".
            GOODS_RECOMMEND -> ArticleViewHolder(View.inflate(context, R.layout.item_recycler_dynamic2, null))
            else -> MomentViewHolder(View.inflate(context, R.layout.item_recycler_dynamic1, null))
        }
    }


    /**
     * Each row type fills its own views through the holder created for its type in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, data: PageDynamicBean.Item) {
        bindExtra(holder, data)
        holder.bindViewHolder(context, data)
    }

    /**
     * Matching is exact and case-sensitive, and "firstJoin" is mixed case while the other keys are
     * upper case. Any other value becomes MOMENT, so "Article" maps to MOMENT, not ARTICLE.
     */
    override fun getItemViewType(data: PageDynamicBean.Item): Int {
        return when (data.majorGroup) {
            "ACTIVITY" -> ACTIVITY
            "ARTICLE" -> ARTICLE
            "firstJoin" -> FIRST_JOIN
            "GOOD" ->  GOODS_RECOMMEND
            else -> MOMENT


        }
    }


    /**
     * Null or empty input returns "". Otherwise the last five characters are kept, so "abcdefgh"
     * gives "defgh".
     */
    private fun lastFiveChars(str: String?): String {
        return if (str.isNullOrEmpty()) {
            ""
        } else {
            str.substring(str.length - 5, str.length)
        }
    }

    private fun bindExtra(holder: BaseItemViewHolder, item: PageDynamicBean.Item?) {

    }



    /**
     * Shared base for all four row holders. It does not override bindViewHolder, so bindCommon and
     * createPhotoView run only when a subclass calls them.
     */
    open inner class BaseItemViewHolder(contentView: View) : BaseViewHolder<PageDynamicBean.Item>(contentView) {
        /**
         * A count that is empty or exactly "0" is shown as blank rather than a number. The test is
         * on the string, so "00" would still be shown. The praise button starts checked from
         * isFavourite and is disabled while status equals "EXAM".
         */
        fun bindCommon(context: Context, contentView: View, data: PageDynamicBean.Item) {
            (contentView.findViewById<View>(R.id.tv_time_sign) as TextView).text = lastFiveChars(data.publishTime)
            (contentView.findViewById<View>(R.id.tv_comment) as TextView).text = if (data.commentCount != "0" && !StringUtils.isEmpty(data.commentCount)) java.lang.String.valueOf(data.commentCount) else ""
            (contentView.findViewById<View>(R.id.tv_love) as TextView).text = if (data.favouriteCount != "0" && !StringUtils.isEmpty(data.favouriteCount)) java.lang.String.valueOf(data.favouriteCount) else ""
            // Title, read, share, read-all and both comment views are registered for child clicks
            // with this item, with share and comment ids taken from other modules' R classes.
            addChildClickListener(R.id.item_title, data)
            addChildClickListener(R.id.iv_read, data)
            addChildClickListener(com.quasanix.chat.R.id.iv_share, data)
            addChildClickListener(R.id.tv_read_all, data)
            addChildClickListener(com.quasanix.aspiration.R.id.tv_comment, data)
            addChildClickListener(com.quasanix.aspiration.R.id.iv_comment, data)
            (contentView.findViewById<View>(R.id.btn_praise) as ShineButton).setChecked(data.isFavourite)
            (contentView.findViewById<View>(R.id.btn_praise) as ShineButton).isEnabled = !("EXAM" == data.status)
            (contentView.findViewById<View>(R.id.btn_praise) as ShineButton).setOnCheckStateChangeListener { _, checked ->
                if (checked) {
                    // The praise child click is registered inside the check-state callback, and
                    // only when the button turns checked. Nothing registers it at bind time.
                    addChildClickListener(R.id.btn_praise, data)
                    // tv_love slides up and left by 20dp on both axes over 300 ms. At a density of
                    // 3 that is 60px, so translationX goes from 0 to -60.
                    val animator_x = ObjectAnimator.ofFloat(contentView.findViewById(R.id.tv_love), "translationX", 0F, -ScreenUtils.dp2px(contentView.context, 20F).toFloat())
                    animator_x.duration = 300
                    val animator_y = ObjectAnimator.ofFloat(contentView.findViewById(R.id.tv_love), "translationY", 0F, -ScreenUtils.dp2px(contentView.context, 20F).toFloat())
                    animator_y.duration = 300
                    val set = AnimatorSet()
                    set.playTogether(animator_x, animator_y)
                    set.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        // When the animation ends, the label shows favouriteCount plus one, so
                        // "12" shows "13" and an empty or non-numeric count shows "1". The bean is
                        // not changed, so unchecking restores the original count text.
                        override fun onAnimationEnd(animation: Animator) {
                            (contentView.findViewById<View>(R.id.tv_love) as TextView).text = ((data.favouriteCount.toIntOrNull() ?: 0) + 1).toString() + ""
                        }

                        // Cancel does nothing, so the count text changes only if the animation
                        // reaches its end.
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    // X and Y run together in one set, so the label moves diagonally.
                    set.start()
                } else {
                    (contentView.findViewById<View>(R.id.tv_love) as TextView).text = data.favouriteCount
                }
            }
            // The parent is handed a SocietyDynamicTouchAreaExpander through post, so it runs from the parent's
            // message queue after this bind has returned.
            postToParent(contentView.findViewById(R.id.btn_praise))
        }

        /**
         * view.parent is cast to View with no null check, so the button must already sit inside a
         * parent when this is called. The expander is given the button itself, not the parent.
         */
        private fun postToParent(view: View) {
            (view.parent as View).post(SocietyDynamicTouchAreaExpander(view))
        }

        /**
         * Every avatar after index 0 gets a -10dp left margin, so it overlaps the one before it.
         * The first avatar keeps whatever params the LinearLayout assigns. Images are
         * center-cropped, then rounded with a 40dp radius.
         */
        fun createPhotoView(context: Context, url: String, position: Int): View {
            val v = View.inflate(context, R.layout.view_photo_item, null)
            val iv_photo = v.findViewById<ImageView>(R.id.iv_photo)
            if (position > 0) {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = ScreenUtils.dp2px(context, (-10).toFloat())
                v.layoutParams = layoutParams
            }
            Glide.with(context).load(url).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 40F)))).into(iv_photo)
            return v
        }

    }

    /**
     * Fills the row from data.moment. When moment is null, nothing after bindCommon is set,
     * including the item_moment click.
     */
    inner class MomentViewHolder(contentView: View) : BaseItemViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data)
            bindCommon(context, contentView, data)
            data.moment?.let {
                // Both branches set visibility explicitly, so a recycled view never keeps the
                // previous row's shown or hidden title. The same holds for content below.
                if (it.title.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_title).text = it.title
                }
                if (it.content.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_content).text = it.content
                }
                // Only the exact string "VIDEO" takes this branch. It hides the image grid and
                // loads the cover into iv_cover with center crop and a 5dp-radius border
                // transformation.
                if ("VIDEO" == it.momentType) {
                    contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.VISIBLE
                    contentView.findViewById<NineGridView>(R.id.rv_pics).visibility = View.GONE
                    Glide.with(context).load(it.cover).apply(RequestOptions().transform(
                            CenterCrop(), BorderRoundTransformation(
                            context
                            , ScreenUtils.dp2px(context, 5F)
                            , 1
                            , 0
                            , ResUtils.getColor(com.quasanix.chat.R.color.color_f3f3f3), 15))).into(contentView.findViewById<NineGridViewWrapper>(R.id.iv_cover))
                } else {
                    contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.GONE
                    // A null or empty imageList hides the grid, and no adapter is set for it.
                    if (it.imageList.isNullOrEmpty()) {
                        contentView.findViewById<NineGridView>(R.id.rv_pics).visibility = View.GONE
                    } else {
                        contentView.findViewById<NineGridView>(R.id.rv_pics).visibility = View.VISIBLE
                        // Each URL is used as both the thumbnail and the large image.
                        val imageList = ArrayList<ImageInfo>()
                        for (picUrl in it.imageList) {
                            val info = ImageInfo()
                            info.thumbnailUrl = picUrl
                            info.bigImageUrl = picUrl
                            imageList.add(info)
                        }
                        // A single image is first fetched as a bitmap so its pixel size can be
                        // stored on the ImageInfo before the grid adapter is built. Until that
                        // callback runs, the grid keeps the adapter it already had.
                        if (imageList.size == 1) {
                            Glide.with(Protocol.mContext)
                                    .asBitmap()
                                    .load(imageList[0].bigImageUrl) // imageUrl
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                        // A 1080x720 bitmap stores imageViewWidth 1080 and
                                        // imageViewHeight 720. The share image is the first URL,
                                        // or "" when the list is null, and the share text is the
                                        // moment content.
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                            imageList[0].imageViewWidth = resource.width
                                            imageList[0].imageViewHeight = resource.height
                                            contentView.findViewById<NineGridView>(R.id.rv_pics).adapter = GirdShowAdapter(context, imageList, context.getString(R.string.moment_share_title),
                                                    it.content, it.imageList?.let { it[0] ?: "" } ?: "", data.shareUrl)
                                        }
                                    });
                        } else {
                            // With two or more images the adapter is set at once, with no stored
                            // sizes but the same share arguments as the single-image case.
                            contentView.findViewById<NineGridView>(R.id.rv_pics).adapter = GirdShowAdapter(context, imageList, context.getString(R.string.moment_share_title),
                                    it.content, if (it.imageList.isNullOrEmpty()) "" else it.imageList[0], data.shareUrl)
                        }
                    }
                }

                // The topic block is shown only when isHasTopics is true. Its fields are read from
                // data.topic without null checks, so topic must be set whenever that flag is true.
                if (data.isHasTopics){
                    contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout).visibility = View.VISIBLE
                    Glide.with(context).load(data.topic.logo).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 4F)))).into(contentView.findViewById<CircleImageView>(R.id.civTopicImg))
                    contentView.findViewById<TextView>(R.id.TopicTitle).text = data.topic.title
                    contentView.findViewById<TextView>(R.id.tvTopicMomentNum).text = data.topic.trendsCount
                    contentView.findViewById<TextView>(R.id.tvTopicAttentionNum).text = data.topic.attentionCount
                    // Tapping the topic block passes the whole item and the context to
                    // SocietyDynamicTopicClickListener.
                    contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout).setOnClickListener(SocietyDynamicTopicClickListener(data, context))
                }else{
                    contentView.findViewById<RelativeLayout>(R.id.rlTopicLayout).visibility = View.GONE
                }
                // The whole-row click is registered inside the moment block, so rows without a
                // moment get no item_moment click.
                addChildClickListener(R.id.item_moment, data)
            }


        }

    }

    /**
     * Handles both ARTICLE and GOODS_RECOMMEND rows. "GOOD" selects the green label and the goods
     * grid, and anything else selects the blue label with the grid hidden. Both cases then fill
     * the article fields from data.article.
     */
    inner class ArticleViewHolder(contentView: View) : BaseItemViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data)
            bindCommon(context, contentView, data)

            // This is the same exact-string test as getItemViewType, so every GOODS_RECOMMEND row
            // takes the goods branch.
            val isGoodsRecommendShow = data.majorGroup.equals("GOOD")

            if (isGoodsRecommendShow){
                contentView.findViewById<TextView>(R.id.tvArticleType).text = "种草"
                contentView.findViewById<TextView>(R.id.tvArticleType).setBackgroundResource(R.drawable.app_bg_green_radius_4)
                // With no goods the grid is hidden, and nothing is created for it.
                if (data.article.goods.isNullOrEmpty()) {
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).visibility = View.GONE
                }else{
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).visibility = View.VISIBLE
                    val goodsList = data.article.goods
                    // Goods are laid out three per row. A new layout manager and a new
                    // GoodsAdapter are made on each bind and replace whatever the recycled view
                    // held.
                    val layoutManager = GridLayoutManager(context, 3)
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).layoutManager = layoutManager
                    caoGoodsAdapter = GoodsAdapter(context, R.layout.item_article_goods, goodsList)
                    contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).adapter = caoGoodsAdapter
                    caoGoodsAdapter.notifyDataSetChanged()
                    // A tap first reports the fixed pair "GOOD"/"goodsItem" to listener, then the
                    // tapped bean to goodsListener. Either call is skipped when its listener is
                    // null. The position indexes the goods list captured when the row was bound.
                    caoGoodsAdapter.setOnItemClickListener(object :GoodsAdapter.OnItemClickListener{
                        override fun onItemClick(view: View?, position: Int) {
                            listener?.onPairSelected("GOOD", "goodsItem")
                            data.article.goods[position].let {
                                goodsListener?.onGoodsClick("GOOD", it)

                            }

                        }
                    })

                }

            }else{
                // Plain articles also hide the goods grid, so a recycled goods row does not keep
                // showing its old list.
                contentView.findViewById<TextView>(R.id.tvArticleType).text = "文章"
                contentView.findViewById<TextView>(R.id.tvArticleType).setBackgroundResource(R.drawable.app_bg_blue_radius_4)
                contentView.findViewById<RecyclerView>(R.id.goodsListRecyclerView).visibility = View.GONE
            }




                // When article is null, none of the article views are touched and item_article
                // gets no click.
                data.article?.let {
                contentView.findViewById<TextView>(R.id.tvArticleTitle).text = it.title
                // Text is set before visibility, so a null title leaves the view empty and hidden.
                contentView.findViewById<TextView>(R.id.tvArticleTitle).visibility = if (it.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Without a poster the first image is shown instead
                if (it.poster.isNullOrEmpty()) {
                    // Without a poster, the first image is transformed by center crop, a
                    // BorderRoundTransformation with a 0dp radius and the dp1 dimension, then 4dp
                    // rounded corners, applied in that order.
                    if (it.imageList.isNullOrEmpty()) {
                        contentView.findViewById<ImageView>(R.id.ivArticlePostImg).visibility = View.GONE
                    } else if (it.imageList != null && it.imageList.size > 0) {
                        contentView.findViewById<ImageView>(R.id.ivArticlePostImg).visibility = View.VISIBLE
                        Glide.with(context).load(it.imageList[0])
                                .apply(RequestOptions().transform(
                                        CenterCrop(),
                                        BorderRoundTransformation(Protocol.mContext, ScreenUtils.dp2px(Protocol.mContext, 0F), 0,
                                                ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1),
                                                ResUtils.getColor(com.lzy.imagepicker.R.color.color_ebebeb), 0),
                                        RoundedCorners(ScreenUtils.dp2px(Protocol.mContext, 4F))))

                                .into(contentView.findViewById<ImageView>(R.id.ivArticlePostImg))
                    } else {
                        contentView.findViewById<ImageView>(R.id.ivArticlePostImg).visibility = View.GONE
                    }
                } else {
                    // A non-empty poster always takes priority over imageList and is only cropped
                    // and rounded by 4dp.
                    contentView.findViewById<ImageView>(R.id.ivArticlePostImg).visibility = View.VISIBLE
                    Glide.with(context).load(it.poster).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 4F)))).into(contentView.findViewById<ImageView>(R.id.ivArticlePostImg))
                }

                // Content follows the same rule as the title: hidden when null or empty, shown
                // otherwise.
                if (it.content.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tvArticleContent).visibility = View.GONE
                }else {
                    contentView.findViewById<TextView>(R.id.tvArticleContent).visibility = View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tvArticleContent).text = it.content
                }
                addChildClickListener(R.id.item_article, data)
            }
        }

    }

    /**
     * Does not call bindCommon, so activity rows get no time sign, counts, praise button or shared
     * child clicks. When activity is null, only the super bind runs.
     */
    inner class ActivityViewHolder(contentView: View) : BaseItemViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data)

            data.activity?.let {
                Glide.with(context).load(it.poster).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 4F)))).into(contentView.findViewById<ImageView>(R.id.iv_title))
                contentView.findViewById<TextView>(R.id.tv_title).text = it.title
                // Both dates pass through DateUtils.subStringTime before comparison. Equal results
                // show one date, and different results show "start - end".
                if (DateUtils.subStringTime(it.startTime).toString() == DateUtils.subStringTime(it.endTime).toString()) {
                    contentView.findViewById<TextView>(R.id.tv_time).text = "活动日期：" + DateUtils.subStringTime(it.startTime)
                } else {
                    contentView.findViewById<TextView>(R.id.tv_time).text = "活动日期：" + DateUtils.subStringTime(it.startTime) + " - " + DateUtils.subStringTime(it.endTime)
                }
                // The avatar row is cleared, then refilled only when there are participants.
                contentView.findViewById<LinearLayout>(R.id.ll_face_photo).removeAllViews() // 先清空
                // One avatar is added per participant. j is passed so that every avatar after the
                // first overlaps the one before it.
                if (it.parts.isNotEmpty()) {
                    for (j in 0 until it.parts.size) {
                        contentView.findViewById<LinearLayout>(R.id.ll_face_photo).addView(createPhotoView(context, it.parts[j].partUserLogo, j))
                    }
                }
                // partsNum is concatenated as given in front of a fixed suffix, with no number
                // formatting.
                contentView.findViewById<TextView>(R.id.tv_person_number).text = it.partsNum + "参与"

                addChildClickListener(R.id.item_activity, data)
            }
        }

    }

    /**
     * Sets only one text, built from societyName, and never calls bindCommon, so no counts or
     * clicks are wired for this row.
     */
    inner class FirstJoinViewHolder(contentView: View) : BaseItemViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: PageDynamicBean.Item) {
            super.bindViewHolder(context, data)
            contentView.findViewById<TextView>(R.id.tvFirstTimeJoin).text = "今天创建了$societyName"
        }
    }

    /**
     * The values only need to be distinct. They link getItemViewType to onCreateViewHolder and are
     * never displayed.
     */
    companion object {
        private const val MOMENT = 1 // 冒泡
        private const val ARTICLE = 2 // 文章


        private const val ACTIVITY = 3 // 活动
        private const val FIRST_JOIN = 4 //网报 入社
        private const val GOODS_RECOMMEND = 5 //冒泡带有商品推荐

    }

    /**
     * Receives a group and name pair. The only call here passes "GOOD" and "goodsItem" when a
     * goods cell is tapped.
     */
    interface OnTagSelectedListener {
        fun onPairSelected(tagGroup: String, tagName: String)
    }

    /**
     * Stays null until setListener is called. Calls go through ?., so an unset listener is simply
     * skipped.
     */
    private var listener: OnTagSelectedListener? = null

    fun setListener(listener: OnTagSelectedListener) {
        this.listener = listener
    }

    /**
     * Receives the tapped goods bean, always tagged "GOOD" by the article holder.
     */
    interface OnGoodsClickListener {
        fun onGoodsClick(tagName: String, goodsBean: PageDynamicBean.GoodsBean)
    }

    /**
     * Read with ?. in the goods click handler, so while it is null a goods tap reaches only
     * listener.
     */
    private var goodsListener: OnGoodsClickListener? = null



}
