/*
 * Binds each row of a school list. The organisation logo is loaded through Glide into the avatar
 * image, with one default icon serving as both placeholder and error image. The organisation and
 * school names fill two text views, and the row root is registered so its clicks reach the
 * adapter's child-click listener.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.work.R
import com.quasanix.work.bean.AchievementSchoolBean

/**
 * 成就学校列表 Adapter
 * 
 * 功能：
 * - 每项显示组织头像、组织名称和学校名称
 * 
 * @see com.quasanix.work.bean.AchievementSchoolBean
 */
class AchievementSchoolAdapter(
    layoutRes: Int
) : BaseQuickAdapter<AchievementSchoolBean, BaseViewHolder>(layoutRes) {

    override fun convert(helper: BaseViewHolder?, item: AchievementSchoolBean?) {
        // 使用 Glide 加载组织头像
        val builder: RequestBuilder<Drawable> = Glide.with(mContext)
            .load(item?.orgLogo)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.icon_default_user)  // 加载中占位图
                    .error(R.drawable.icon_default_user)        // 加载失败图
                    .dontAnimate()
            )
        // The holder is force-unwrapped, so binding needs a real holder. A null item is tolerated
        // and passes null to the image load and to both text fields.
        builder.into(helper!!.getView<View>(R.id.avatar) as ImageView)
        // 设置文本
        helper.setText(R.id.name, item?.orgName)
        helper.setText(R.id.school_name, item?.schoolName)
        // 添加点击事件
        helper.addOnClickListener(R.id.item_achievement_school)
    }
}
