/*
 * Binds HotRecommonOrgRO items into the item_newcomer_recommend row: a Glide-loaded logo, the
 * organisation name, a school line and a follow button styled by attentionStatus. The button is
 * registered as a child click, so the host handles it through the base adapter's child-click
 * listener. The payload overload of onBindViewHolder lets a partial refresh restyle only that
 * button and leave the image and text alone.
 */
package unnamed

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.HotRecommonOrgRO

class HotOrgAdapter : BaseQuickAdapter<HotRecommonOrgRO, BaseViewHolder>(R.layout.item_newcomer_recommend) {

    override fun convert(helper: BaseViewHolder?, item: HotRecommonOrgRO?) {

        val imageView = helper?.getView<ImageView>(R.id.iv_image) as ImageView

        // One default drawable serves both while loading and when the logo fails to load.
        val requestOptions = RequestOptions()
                .placeholder(R.drawable.icon_society_default_load)
                .error(R.drawable.icon_society_default_load)

        Glide.with(mContext).load(item?.logo).apply(requestOptions).into(imageView)

        helper!!.setText(R.id.tv_class, item?.orgName)
        // When StringUtils.isEmpty reports campusName empty, only schoolName shows; otherwise the
        // two are joined with no separator, e.g. "A" and "B" give "AB".
        helper.setText(R.id.tv_school, if (StringUtils.isEmpty(item?.campusName)) item?.schoolName else item?.schoolName + item?.campusName)

        // This styling is repeated in onBindViewHolder, so both copies must change together or a
        // partial refresh will show different colours from a full bind.
        if (item!!.attentionStatus) {
            helper.setText(R.id.tv_attention, "已关注")
            helper.setBackgroundRes(R.id.tv_attention, R.drawable.shape_btn_round_f6f7f9)
            helper.setTextColor(R.id.tv_attention, mContext.resources.getColor(R.color.color_cecece))
        } else {
            helper.setText(R.id.tv_attention, "关注")
            helper.setBackgroundRes(R.id.tv_attention, R.drawable.app_bg_yellow_radius_14)
            helper.setTextColor(R.id.tv_attention, mContext.resources.getColor(android.R.color.white))
        }

        helper.addOnClickListener(R.id.tv_attention)

    }

    /**
     * An empty payloads list means a full bind through convert. Any payload, whatever its content,
     * only restyles tv_attention from data[position].attentionStatus. A caller therefore updates
     * the flag in data before calling notifyItemChanged with a payload.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (data[position].attentionStatus) {
            holder.setText(R.id.tv_attention, "已关注")
            holder.setBackgroundRes(R.id.tv_attention, R.drawable.shape_btn_round_f6f7f9)
            holder.setTextColor(R.id.tv_attention, mContext.resources.getColor(R.color.color_cecece))
        } else {
            holder.setText(R.id.tv_attention, "关注")
            holder.setBackgroundRes(R.id.tv_attention, R.drawable.app_bg_yellow_radius_14)
            holder.setTextColor(R.id.tv_attention, mContext.resources.getColor(android.R.color.white))
        }


    }


}
