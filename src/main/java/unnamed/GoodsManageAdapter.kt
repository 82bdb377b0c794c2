/*
 * Binds each GoodsManageBean to an item_goods_manag row: a one-tag source label, a center-cropped
 * image with a rounded border, the title run through FindUtil.findSearch with the current
 * highLight term, the id and a status label. replaceData and appendData store the term before
 * handing the list to the base adapter. So every row bound afterwards, old or new, uses the term
 * from the latest call.
 */
package unnamed

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.global.BorderRoundTransformation
import com.quasanix.common.utils.FindUtil
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.widget.flowlayout.TagFlowLayout
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.GoodsManageBean

class GoodsManageAdapter : BaseQuickAdapter<GoodsManageBean, BaseViewHolder>(R.layout.item_goods_manag) {
    /**
     * Empty until replaceData or appendData is called; convert reads it for each row it binds.
     */
    private var highLight = ""
    override fun convert(helper: BaseViewHolder?, item: GoodsManageBean) {
        val tagFlow = helper?.getView<TagFlowLayout>(R.id.tag_goods) as TagFlowLayout
        tagFlow.setMargins(6, 0, 4, 6)
        // Only the exact value "PLATFORM" yields 采购; any other source, null included, yields 自营.
        val sourceStr = if ("PLATFORM" == item.goodSource) "采购" else "自营"
        // A fresh one-entry tag adapter on each bind keeps a recycled row from showing the
        // previous item's tag.
        tagFlow.adapter = FlowTagAdapter(listOf(sourceStr))
        val ivHead = helper.getView<ImageView>(R.id.iv_head)
        Glide.with(mContext)
            .load(item.goodImage)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        BorderRoundTransformation(
                            mContext,
                            ScreenUtils.dp2px(
                                mContext,
                                3f
                            ),
                            1,
                            ResUtils.getDimen(R.dimen.dp1),
                            ResUtils.getColor(R.color.color_f3f3f3),
                            1111
                        )
                    )
            )
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_placeholder)
            .dontAnimate()
            .into(ivHead!!)
        // The fixed orange color, the title and the stored term go to FindUtil.findSearch, and its
        // result becomes the goods name.
        val c: CharSequence = FindUtil.findSearch(Color.parseColor("#FE6102"), item.goodTitle, highLight)
        helper.setText(R.id.tv_goods_name, c)
        // For goodId 42 the label reads "id:42".
        helper.setText(R.id.goods_id, "id:" + item.goodId)
        // Only states "1" and "0" set the status text and color; any other state clears the
        // text.
        when (item.state) {
            "1" -> {
                helper.setTextColor(R.id.tv_status, ResUtils.getColor(R.color.color_febd02))
                helper.setText(R.id.tv_status, "出售中")
            }
            "0" -> {
                helper.setTextColor(R.id.tv_status, ResUtils.getColor(R.color.color_fe6102))
                helper.setText(R.id.tv_status, "停售")
            }
            else -> helper.setText(R.id.tv_status, "")
        }
    }

    /**
     * The term is stored before setNewData so that the rows bound by the refresh see it.
     */
    fun replaceData(highLight: String, data: List<GoodsManageBean?>?) {
        this.highLight = highLight
        super.setNewData(data)
    }

    fun appendData(highLight: String, newData: Collection<GoodsManageBean>) {
        this.highLight = highLight
        super.addData(newData)
    }
}
