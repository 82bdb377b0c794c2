/*
 * Binds a feed of topic posts into a RecyclerView and picks one of two item layouts from each
 * item's trends type. getItemViewType maps the type to a view type, onCreateViewHolder inflates a
 * moment or an article holder, and onBindViewHolder fills the shared author header before handing
 * off to the holder's own bindViewHolder. Both holders extend TopicViewHolder, which supplies the
 * topic chip strip, the read, comment and like counters, and the praise button. A single image is
 * loaded as a bitmap into a custom Glide target, while several images get a GirdShowAdapter that
 * also carries share text and the item's share URL.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.jiguang.dy.Protocol

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quasanix.common.adapter.GirdShowAdapter
import com.quasanix.common.base.adapter.BaseRecyclerAdapter
import com.quasanix.common.base.adapter.BaseViewHolder
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.widget.ninegrid.ImageInfo
import com.quasanix.common.widget.ninegrid.NineGridView
import com.quasanix.common.widget.ninegrid.NineGridViewWrapper
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.bean.TopicDynamicItemBean
import com.quasanix.md51schoollife.bean.TopicDynamicItemMomentBean
import com.quasanix.md51schoollife.view.ExpandableTextView
import com.quasanix.md51schoollife.view.shinebutton.ShineButton

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holders are reused across rows, so most binding steps set both visibility and content. Otherwise
 * a recycled row would keep the previous item's views.
 */
class TopicDynamicAdapter(context: Context) : BaseRecyclerAdapter<TopicDynamicItemBean, BaseViewHolder<TopicDynamicItemBean>>(context) {

    /**
     * A null trendsType falls back to 0, the moment layout. For example, "ACTIVITY" returns 2,
     * which onCreateViewHolder also treats as a moment because it only tests for 1.
     */
    override fun getItemViewType(data: TopicDynamicItemBean): Int {
        if (data.trendsType == null) {
            return 0
        }

        // 1 selects the article layout, every other type the moment layout
        return when (data.trendsType.value) {
            "MOMENT" -> 0
            "ARTICLE" ->
                1
            "NORMAL" ->
                1
            "ACTIVITY" ->
                2
            else -> 1
        }
    }

    /**
     * The header is bound first and the layout-specific body second. Both steps run against the
     * same holder.contentView.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<TopicDynamicItemBean>, data: TopicDynamicItemBean) {
        bindUserInfo(holder, data)
        holder.bindViewHolder(context, data)
    }

    /**
     * Only view type 1 gets the article layout, so any new type value lands on the moment layout
     * unless this test changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TopicDynamicItemBean> {
        return if (viewType != 1) {
            MomentViewHolder(mInflater.inflate(R.layout.item_dynamic_moment, parent, false))
        } else {
            ArticleViewHolder(mInflater.inflate(R.layout.item_dynamic_article, parent, false))
        }

    }

    /**
     * The header views are looked up by id in whichever layout was inflated. Both
     * item_dynamic_moment and item_dynamic_article therefore need iv_avatar, tv_name, iv_sex,
     * tv_school_name, iv_vip and item_user.
     */
    fun bindUserInfo(holder: BaseViewHolder<TopicDynamicItemBean>, bean: TopicDynamicItemBean) {
        // The avatar is center-cropped and given 40dp rounded corners before it is drawn into the
        // CircleImageView.
        Glide.with(context)
                .load(bean.shortcut)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 40f))))
                .into(holder.contentView.findViewById<CircleImageView>(R.id.iv_avatar))
        holder.contentView.findViewById<TextView>(R.id.tv_name).setText(bean.subjectNickName)

        // The sex icon is shown only when sex is non-empty. The drawable below is still chosen
        // from isWoman even when the icon is hidden.
        holder.contentView.findViewById<ImageView>(R.id.iv_sex).visibility = if (bean.sex?.isNotEmpty() == true) View.VISIBLE else View.GONE
        holder.contentView.findViewById<ImageView>(R.id.iv_sex).setImageResource(if (bean.isWoman) R.drawable.ic_woman else R.drawable.ic_man)

        holder.contentView.findViewById<TextView>(R.id.tv_school_name).visibility = if (bean.schoolName?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // A null campusName adds nothing. For example, schoolName "A" with campusName null shows
        // "A".
        holder.contentView.findViewById<TextView>(R.id.tv_school_name).setText("${bean.schoolName}${bean.campusName ?: ""}")
        // Any subjectTypeCode other than "ARTICLE_USER_SUBJECT", including null, shows the vip
        // badge.
        holder.contentView.findViewById<ImageView>(R.id.iv_vip).visibility = if (bean.subjectTypeCode != "ARTICLE_USER_SUBJECT") View.VISIBLE else View.GONE

        // A tap on the user area is reported with this item's bean.
        holder.addChildClickListener(R.id.item_user, bean)
    }

    /**
     * Binds moment posts: title, expandable text, and either a video cover or an image grid, all
     * taken from data.inspiration.
     */
    class MomentViewHolder(contentView: View) : TopicViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: TopicDynamicItemBean) {
            super.bindViewHolder(context, data)
            val topics = data.topicList
            if (topics == null || topics.isEmpty()) {
                contentView.findViewById<HorizontalScrollView>(R.id.sv_moment_topic).visibility = View.GONE
            } else {
                contentView.findViewById<HorizontalScrollView>(R.id.sv_moment_topic).visibility = View.VISIBLE
                addTopicViews(context, contentView.findViewById<LinearLayout>(R.id.ll_moment_topics), topics)
            }
            bindActionCounts(context, contentView, data)

            // When inspiration is null, the title, content and media views are not touched, and
            // the item_moment click is not registered.
            data.inspiration?.let { t: TopicDynamicItemMomentBean ->
                if (t.title == null || t.title.isEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_moment_title).visibility = View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.tv_moment_title).visibility = View.VISIBLE
                    contentView.findViewById<TextView>(R.id.tv_moment_title).setText(t.title)
                }

                if (t.content == null || t.content.isEmpty()) {
                    contentView.findViewById<ExpandableTextView>(R.id.tv_moment_content).visibility = View.GONE
                } else {
                    contentView.findViewById<ExpandableTextView>(R.id.tv_moment_content).visibility = View.VISIBLE
                    contentView.findViewById<ExpandableTextView>(R.id.tv_moment_content).setText(t.content)
                }

                // A "VIDEO" moment shows only the cover, loaded with 5dp rounded corners, and
                // ignores imageList.
                if ("VIDEO" == data.momentType) {
                    contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.VISIBLE
                    contentView.findViewById<NineGridView>(R.id.rv_moment_pics).visibility = View.GONE
                    Glide.with(context).load(t.cover).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 5f))))
                            .into(contentView.findViewById<NineGridViewWrapper>(R.id.iv_cover))
                } else {
                    if (t.imageList == null || t.imageList.isEmpty()) {
                        contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.GONE
                        contentView.findViewById<NineGridView>(R.id.rv_moment_pics).visibility = View.GONE
                    } else {
                        contentView.findViewById<FrameLayout>(R.id.frame_video).visibility = View.GONE
                        contentView.findViewById<NineGridView>(R.id.rv_moment_pics).visibility = View.VISIBLE
                        // Each URL serves as both the thumbnail and the large image.
                        val imageInfo: ArrayList<ImageInfo> = ArrayList()
                        for (image: String in t.imageList) {
                            val info: ImageInfo = ImageInfo()
                            info.thumbnailUrl = image
                            info.bigImageUrl = image
                            imageInfo.add(info)
                        }
                        // With exactly one image, the bitmap is fetched through Protocol.mContext
                        // and passed to ShareImageTarget together with the list wrapped in a
                        // Ref.ObjectRef. No grid adapter is set on this path.
                        if (imageInfo.size == 1) {
                            Glide.with(Protocol.mContext)
                                    .asBitmap()
                                    .load(imageInfo[0].bigImageUrl)
                                    .into(ShareImageTarget(this, Ref.ObjectRef<ArrayList<ImageInfo>>().also { it.element = imageInfo }, context, t, data))
                        } else {

                            // The share data for the grid uses a fixed string resource as its
                            // title, empty content when there is none, and the first image.
                            val title = context.getString(R.string.moment_share_title)
                            val imgUrl = if (t.imageList == null || t.imageList.isEmpty()) "" else t.imageList[0]
                            val content = if (t.content == null || t.content.isEmpty()) "" else t.content
                            contentView.findViewById<NineGridView>(R.id.rv_moment_pics).adapter = GirdShowAdapter(context, imageInfo,
                                    title, content, imgUrl, data.shareUrl)
                        }

                    }
                }

                // Moment taps are registered only when inspiration is present, because this call
                // sits inside the let block.
                addChildClickListener(R.id.item_moment, data)
            }
        }
    }

    /**
     * Binds article posts: title, poster, HTML content and an image grid, all taken from
     * data.article.
     */
    class ArticleViewHolder(contentView: View) : TopicViewHolder(contentView) {
        override fun bindViewHolder(context: Context, data: TopicDynamicItemBean) {
            super.bindViewHolder(context, data)
            val topics = data.topicList
            if (topics == null || topics.isEmpty()) {
                contentView.findViewById<HorizontalScrollView>(R.id.sv_article_topic).visibility = View.GONE
            } else {
                contentView.findViewById<HorizontalScrollView>(R.id.sv_article_topic).visibility = View.VISIBLE
                addTopicViews(context, contentView.findViewById<LinearLayout>(R.id.ll_article_topics), topics)
            }
            bindActionCounts(context, contentView, data)

            // Inside run, this refers to the article, so the holder itself is reached as
            // this@ArticleViewHolder. A null article skips the whole body, including the
            // item_article click.
            data.article?.run {

                contentView.findViewById<TextView>(R.id.tv_article_title).setText(this.title)
                // The title text is assigned even when it is null or empty; the view is simply
                // hidden in that case.
                contentView.findViewById<TextView>(R.id.tv_article_title).visibility = if (this.title?.isNotEmpty() == true) View.VISIBLE else View.GONE

                if (this.poster == null || this.poster.isEmpty()) {
                    contentView.findViewById<ImageView>(R.id.iv_article_title).visibility = View.GONE
                } else {
                    contentView.findViewById<ImageView>(R.id.iv_article_title).visibility = View.VISIBLE
                    Glide.with(context).load(this.poster).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(context, 4f))))
                            .into(contentView.findViewById<ImageView>(R.id.iv_article_title))
                }

                if (this.content == null || this.content.isEmpty()) {
                    contentView.findViewById<ExpandableTextView>(R.id.tv_article_content).visibility = View.GONE
                } else {
                    contentView.findViewById<ExpandableTextView>(R.id.tv_article_content).visibility = View.VISIBLE
                    // The content is parsed as HTML, so its markup renders as styled text rather
                    // than raw tags.
                    contentView.findViewById<ExpandableTextView>(R.id.tv_article_content).setText(Html.fromHtml(this.content))
                }


                if (this.imageList == null || this.imageList.isEmpty()) {
                    contentView.findViewById<NineGridView>(R.id.rv_article_pics).visibility = View.GONE
                } else {
                    contentView.findViewById<NineGridView>(R.id.rv_article_pics).visibility = View.VISIBLE
                    val imageInfo: ArrayList<ImageInfo> = ArrayList()
                    for (image: String in this.imageList) {
                        val info: ImageInfo = ImageInfo()
                        info.thumbnailUrl = image
                        info.bigImageUrl = image
                        imageInfo.add(info)
                    }
                    // A single image goes to ArticlePicsTarget, which receives the holder, the
                    // wrapped list and the article. No grid adapter is set here.
                    if (imageInfo.size == 1) {
                        Glide.with(Protocol.mContext)
                                .asBitmap()
                                .load(imageInfo[0].bigImageUrl)
                                .into(ArticlePicsTarget(this@ArticleViewHolder, Ref.ObjectRef<ArrayList<ImageInfo>>().also { it.element = imageInfo }, this, context, data))
                    } else {
                        // The share image prefers the poster and falls back to the first grid
                        // image. For example, a null poster with images [a, b] gives a.
                        var imageUrl:String? = ""
                        if(this.poster == null || this.poster?.isEmpty() == true){
                            imageUrl = if(this.imageList == null || this.imageList.isEmpty()) "" else this.imageList[0]
                        }else{
                            imageUrl = poster
                        }
                        // Unlike moments, the share title here is the article's own title, and its
                        // content is passed through unchanged.
                        contentView.findViewById<NineGridView>(R.id.rv_article_pics).adapter = GirdShowAdapter(context, imageInfo,
                                this.title,this. content,imageUrl, data.shareUrl)
                    }

                }

                // Article taps are reported with the whole item bean, not the article.
                addChildClickListener(R.id.item_article, data)
            }
        }

    }


    /**
     * Holds the binding shared by both layouts. Each layout must provide tv_read, tv_comment,
     * tv_love, btn_praise and iv_share.
     */
    open class TopicViewHolder(contentView: View) : BaseViewHolder<TopicDynamicItemBean>(contentView) {

        /**
         * Counts arrive as strings. "0", null and empty all show as blank text; for example,
         * readCount "12" shows "12" and "0" shows nothing.
         */
        fun bindActionCounts(context: Context, contentView: View, data: TopicDynamicItemBean) {
            contentView.findViewById<TextView>(R.id.tv_read).setText(if (data.readCount == "0"  || StringUtils.isEmpty(data.readCount)) "" else data.readCount)
            contentView.findViewById<TextView>(R.id.tv_comment).setText(if (data.commentCount == "0" || StringUtils.isEmpty(data.commentCount)) "" else data.commentCount)
            contentView.findViewById<TextView>(R.id.tv_love).setText(if (data.likeCount == "0" || StringUtils.isEmpty(data.likeCount)) "" else data.likeCount)
            // The checked state is applied before this item's ShineCheckListener is attached
            // below.
            contentView.findViewById<ShineButton>(R.id.btn_praise).isChecked = data.isLike

            addChildClickListener(R.id.iv_share,data)
            addChildClickListener(R.id.tv_comment,data)
            addChildClickListener(R.id.tv_love,data)
            // The listener is built from this row's contentView and data, so a like toggled here
            // refers to the bound item.
            contentView.findViewById<ShineButton>(R.id.btn_praise).setOnCheckStateChangeListener(ShineCheckListener(contentView, data))
            postShineAnimation(contentView.findViewById<ShineButton>(R.id.btn_praise))
        }

        /**
         * Posts a TouchAreaExpander for the view to the parent's message queue, so it runs later
         * on the UI thread. The view must have a parent, or the cast to View fails.
         */
        fun postShineAnimation(view: View) {
            (view.parent as View).post(TouchAreaExpander(view))
        }

        /**
         * Existing chips are cleared first; without this, a recycled row would add to the previous
         * item's topics.
         */
        fun addTopicViews(context: Context, ll_topics: LinearLayout, topics: ArrayList<TopicBean>) {
            ll_topics.removeAllViews()
            for (topic in topics) {
                ll_topics.addView(createTopicView(context, topic))
            }
        }

        /**
         * Builds one "#name" chip with a 10dp right margin.
         */
        fun createTopicView(context: Context, bean: TopicBean): View {
            // The view is inflated without a parent, so the LinearLayout params are set explicitly
            // below.
            val view = View.inflate(context, R.layout.view_topic_search, null)
            view.findViewById<TextView>(R.id.tv_topic_content).text = "#${bean.name}"
            view.findViewById<TextView>(R.id.tv_topic_content).setBackgroundResource(R.drawable.shape_d2af7b_oval)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.rightMargin = ScreenUtils.dp2px(context, 10f)
            view.layoutParams = params
            // The TopicBean is stored as the tag of the inflated root, while the click listener is
            // attached to the inner text view.
            view.tag = bean
            view.findViewById<TextView>(R.id.tv_topic_content).setOnClickListener(TopicDynamicTopicClickListener(context))
            return view
        }
    }
}
