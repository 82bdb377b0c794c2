/*
 * Binds school group rows in a list with two item types. Type 1 uses item_school_group with a
 * delete button, and type 2 uses item_school_group_approved. Each row loads its logo with Glide,
 * shows the name, and shows the institution only for professional unions. Row taps and delete taps
 * are registered as child clicks on the adapter.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.work.R
import com.quasanix.work.bean.SchoolGroupBean

class SchoolGroupAdapter : BaseMultiItemQuickAdapter<SchoolGroupBean, BaseViewHolder>(ArrayList()) {

    init {
        // The bean's item type picks one of these two layouts.
        addItemType(1, R.layout.item_school_group)
        addItemType(2, R.layout.item_school_group_approved)
    }

    override fun convert(helper: BaseViewHolder, item: SchoolGroupBean) {
        val mOptions: RequestOptions?
        if (item.groupTypeCode == "GAME_UNION") {
            mOptions = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(mContext, 20f)))
        } else {
            mOptions = RequestOptions()
                    .placeholder(R.drawable.img_placeholder)
                    .dontAnimate()
        }

        Glide.with(mContext)
                .load(item.logo)
                .apply(mOptions)
                .into(helper.getView<View>(R.id.iv_cover) as ImageView)

        helper.setText(R.id.tv_name, item.name)
        when (item.groupTypeCode) {
            "PROFESSIONAL_UNION" -> {
                helper.setText(R.id.tv_institution, item.schoolInstitutionName)
                // In BaseViewHolder, passing true to setGone keeps the view visible, so only
                // PROFESSIONAL_UNION rows show the institution.
                helper.setGone(R.id.tv_institution, true)
            }
            else -> helper.setGone(R.id.tv_institution, false)
        }

        // Only type 1 rows register tv_delete, so approved rows raise no delete click.
        if (helper.itemViewType == 1) {
            helper.addOnClickListener(R.id.tv_delete)
        }

        // Every row registers item_group, so a row tap reaches the adapter's child click listener.
        helper.addOnClickListener(R.id.item_group)
    }
}
