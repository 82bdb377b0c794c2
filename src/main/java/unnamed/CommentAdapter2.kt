/*
 * Binds one CommentBean to a comment row of a quick adapter. Glide loads the avatar, and flags on
 * the bean toggle the badges, the like count and the like button state. Up to two embedded replies
 * are previewed, and a reply-count label is shown. Several child view ids are registered for
 * clicks, so taps reach the adapter's child-click handling.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.imagepicker.R
import com.quasanix.md51schoollife.R.id as Id
import com.quasanix.md51schoollife.bean.CommentBean
import com.quasanix.md51schoollife.view.shinebutton.ShineButton
import com.quasanix.md51schoollife.widget.CommentReplyView
import com.bumptech.glide.request.RequestOptions

/**
 * The layout given as layoutResId must hold every id looked up in convert, with the avatar as an
 * ImageView, the like icon as a ShineButton and both reply slots as CommentReplyView, or the typed
 * lookups fail.
 */
class CommentAdapter2(layoutResId: Int) : BaseQuickAdapter<CommentBean, BaseViewHolder>(layoutResId) {
    /**
     * Rows are recycled, so every conditional view gets its visibility set on both branches and no
     * state from a previous bean is left behind.
     */
    public override fun convert(helper: BaseViewHolder, bean: CommentBean) {
        // Glide shows the placeholder while loading and when replyUserShortcut is null, and
        // dontAnimate skips the fade so recycled rows swap avatars directly.
        Glide.with(mContext)
                .load(bean.replyUserShortcut)
                .apply(RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate())
                .into(helper.getView<View>(Id.iv_comment_avatar) as ImageView)

        helper.getView<View>(Id.tv_comment_sofa).visibility = if (bean.isSofa) View.VISIBLE else View.GONE
        helper.setText(Id.tv_comment_user_name, bean.replyUserName)
        helper.getView<View>(Id.tv_comment_self).visibility = if (bean.isSelf) View.VISIBLE else View.GONE
        // The sex icon only shows when replyUserSex is non-empty, but the image is picked from
        // isWoman alone, so any bean without that flag gets ic_man.
        helper.setVisible(Id.iv_comment_sex, !bean.replyUserSex.isNullOrEmpty())
        helper.setImageResource(Id.iv_comment_sex, if (bean.isWoman) com.quasanix.md51schoollife.R.drawable.ic_woman else com.quasanix.md51schoollife.R.drawable.ic_man)
        helper.setText(Id.tv_comment_school, bean.replyUserCampus)
        helper.setText(Id.tv_comment_time, bean.replyTime)
        // With favouriteNum 0 the count is hidden, though its text is still set to "0" on the next
        // line.
        helper.getView<View>(Id.tv_comment_love).visibility = if (bean.favouriteNum > 0) View.VISIBLE else View.GONE
        helper.setText(Id.tv_comment_love, bean.favouriteNum.toString())
        helper.getView<ShineButton>(Id.iv_comment_love).setChecked(bean.isFavourite)
        helper.setText(Id.tv_comment, bean.content)
        EmojiSpanUtils.showEmojiText(mContext, helper.getView(Id.tv_comment),
                bean.content, 2, 0.52f)

        // The reply container follows replyNum alone, so it can show even when subList is null or
        // empty.
        helper.getView<View>(Id.ll_comment_reply).visibility = if (bean.replyNum > 0) View.VISIBLE else View.GONE
        // The first preview slot binds subList[0]; with a subList of size 1, slot 1 shows and slot
        // 2 is hidden below.
        if (bean.subList == null || bean.subList.isEmpty()) {
            helper.getView<View>(Id.cv_reply_comment_1).visibility = View.GONE
        } else {
            helper.getView<View>(Id.cv_reply_comment_1).visibility = View.VISIBLE
            helper.getView<CommentReplyView>(Id.cv_reply_comment_1).bindComment(bean.subList[0])
        }
            if (bean.subList != null && !bean.subList.isEmpty() && bean.subList.size > 1) {
            helper.getView<View>(Id.cv_reply_comment_2).visibility = View.VISIBLE
            helper.getView<CommentReplyView>(Id.cv_reply_comment_2).bindComment(bean.subList[1])
        } else {
            helper.getView<View>(Id.cv_reply_comment_2).visibility = View.GONE
        }
        // The label appears only when there are more replies than the two preview slots. For
        // example, replyNum 5 with two sub-replies shows both slots plus the count formatted from
        // comment_reply_count with 5.
        helper.getView<View>(Id.tv_reply_count).visibility = if (bean.replyNum > 2) View.VISIBLE else View.GONE
        helper.setText(Id.tv_reply_count, mContext.getString(com.quasanix.md51schoollife.R.string.comment_reply_count, bean.replyNum))

        // These ids become child-click targets; item_comment is registered the same way instead of
        // relying on a plain item click.
        helper.addOnClickListener(Id.ll_comment_reply)
        helper.addOnClickListener(Id.iv_comment_avatar)
        helper.addOnClickListener(Id.ll_comment_favourite_like)
        helper.addOnClickListener(Id.iv_comment_love)
        helper.addOnClickListener(Id.item_comment)
    }

}
