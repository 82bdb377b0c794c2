/*
 * Binds each MajorAcademyBean to a row of item_academy_layout. The logo loads through Glide with a
 * default-user placeholder and no animation, and the school name goes to tvUniversityName. The
 * comma-separated combine string is rejoined with slashes into tvUniversityInstruct.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.MajorAcademyBean
import com.quasanix.common.utils.StringUtils

/**
 * Description:专业所关联大学adapter
 */
class AcademyAdapter(var context: Context) : BaseQuickAdapter<MajorAcademyBean, BaseViewHolder>(R.layout.item_academy_layout) {
    override fun convert(helper: BaseViewHolder, data: MajorAcademyBean) {
        Glide.with(mContext).load(data.logo)
                .apply(RequestOptions()
                        .placeholder(R.drawable.icon_default_user)
                        .dontAnimate())
                .into(helper.getView<ImageView>(R.id.ivUniversityIcon))
        helper.setText(R.id.tvUniversityName, data.schoolName)
        // Every part that StringUtils.isEmpty rejects is skipped. For example, "x,y" builds
        // "x/y/", and the trailing slash is cut below, giving "x/y".
        val combineList = data.combine.split(",")
        val sbCombine = StringBuilder()
        for (i in combineList.indices) {
            if (!StringUtils.isEmpty(combineList[i])) {
                sbCombine.append(combineList[i]).append("/")
            }
        }
        // Drop the trailing separator; nothing to drop when no part was appended
        helper.setText(R.id.tvUniversityInstruct,
                if (sbCombine.isNotEmpty()) sbCombine.toString().substring(0, sbCombine.length - 1) else "")
    }

}
