/*
 * Binds HotRecommonUserRO items into the same item_newcomer_recommend row that HotOrgAdapter uses:
 * an avatar from shortcut, the nickname, a school line and a follow button styled by
 * attentionStatus. The button is registered as a child click for the host. A payload-carrying
 * refresh restyles just that button through onBindViewHolder.
 */
package unnamed

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.HotRecommonUserRO

class HotUserAdapter : BaseQuickAdapter<HotRecommonUserRO, BaseViewHolder>(R.layout.item_newcomer_recommend) {

    override fun convert(helper: BaseViewHolder?, item: HotRecommonUserRO?) {

        // icon_default_user is shown while loading and again when the shortcut image fails.
        val requestOptions = RequestOptions()
                .placeholder(R.drawable.icon_default_user)
                .error(R.drawable.icon_default_user)

        Glide.with(mContext).load(item?.shortcut).apply(requestOptions).into(helper?.getView<ImageView>(R.id.iv_image) as ImageView)
        helper!!.setText(R.id.tv_class, item?.nickName)
        // The campus name is appended directly to schoolName unless StringUtils.isEmpty reports it
        // empty.
        helper.setText(R.id.tv_school, if (StringUtils.isEmpty(item?.campusName)) item?.schoolName else item?.schoolName + item?.campusName)

        // This follow-state styling is duplicated in onBindViewHolder; keep the two branches
        // identical.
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
     * With no payloads the whole row is rebound through convert. Otherwise only tv_attention is
     * restyled from data[position], so the flag must already be changed in data.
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
