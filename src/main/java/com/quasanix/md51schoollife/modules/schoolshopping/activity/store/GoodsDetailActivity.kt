/*
 * Shows one product taken from the launching intent, filling a shared detail layout from one of
 * two parcelable extras. When "goodsDetail" is present it is read as a GoodsManageBean and fills
 * every field, including labels chosen from its source, state and recommend values. Otherwise
 * "stockGoodsDetail" is read as a CampusGoodsPurchased and fills only the image, name, id,
 * purchase price and stock. With neither extra the layout keeps its own contents. The presenter is
 * created through the MVP base class but not called here.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.store

import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.StatusBarUtil
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.CampusGoodsPurchased
import com.quasanix.md51schoollife.bean.GoodsManageBean

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import unnamed.SchoolStorePresenter

@Route(path = "/app/stock/goodsDetail")
class GoodsDetailActivity : BaseMVPCompatActivity<SchoolStorePresenter>() {
    override fun getTitleText(): String {
        return getString(R.string.goods_detail)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

    override fun initPresenter(): SchoolStorePresenter {
        return SchoolStorePresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.from(this).setLightStatusBar(true)

        // "goodsDetail" is checked first, so if an intent carries both extras the stock variant is
        // ignored.
        if (intent.hasExtra("goodsDetail")) {
            val goodsDetail = intent.getParcelableExtra<Parcelable>("goodsDetail") as GoodsManageBean

            // CenterCrop runs before the corner transformation, so the image is first cropped to
            // fill the view. Then all four corners are rounded with a 3 dp radius, converted to
            // pixels, and a margin of 0.
            Glide.with(activity)
                .load(goodsDetail.goodImage)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(), RoundedCornersTransformation(
                                ScreenUtils.dp2px(activity, 3f),
                                0, RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                )
                .into(findViewById<ImageView>(R.id.ivGoods))

            // The id is prefixed with "id:" and the money fields below with "¥". The count fields
            // are shown as they arrive, with no prefix.
            findViewById<TextView>(R.id.tv_goods_id).text = "id:${goodsDetail.goodId}"
            findViewById<TextView>(R.id.tvName).text = goodsDetail.goodTitle
            // Only the exact string "PLATFORM" selects the first label; any other source,
            // including null, gets the second.
            findViewById<TextView>(R.id.tvMode).text =
                if ("PLATFORM" == goodsDetail.goodSource) "采购" else "自营"
            findViewById<TextView>(R.id.tvPurchasePrice).text = "¥${goodsDetail.enterPrice}"
            findViewById<TextView>(R.id.tv_sale_price).text = "¥${goodsDetail.sellMaxprice}"
            findViewById<TextView>(R.id.tvSavesCount).text = goodsDetail.sellNumber
            findViewById<TextView>(R.id.tvSaleable).text = goodsDetail.stock
            findViewById<TextView>(R.id.tvUnSaleable).text = goodsDetail.freezeStock
            // Only "0" selects the first label; every other state, null included, shows the
            // second.
            findViewById<TextView>(R.id.tvStatus).text =
                if ("0" == goodsDetail.state) "停售" else "出售"
            // Only "NO" selects the first label; every other recommend value, null included, shows
            // the second.
            findViewById<TextView>(R.id.tv_property).text =
                if ("NO" == goodsDetail.recommend) "不推荐" else "推荐"
            findViewById<TextView>(R.id.tv_up_time).text = goodsDetail.openSellTime
            findViewById<TextView>(R.id.tvCostPrice).text = "¥${goodsDetail.costPrice}"
        } else if (intent.hasExtra("stockGoodsDetail")) {
            val campusGoodsPurchased =
                intent.getParcelableExtra<Parcelable>("stockGoodsDetail") as CampusGoodsPurchased

            // Uses the same crop and 3 dp rounded corners as the branch above, so both variants
            // look alike.
            Glide.with(activity)
                .load(campusGoodsPurchased.imgUrl)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(), RoundedCornersTransformation(
                                ScreenUtils.dp2px(activity, 3f),
                                0, RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                )
                .into(findViewById<ImageView>(R.id.ivGoods))

            findViewById<TextView>(R.id.tvName).text = campusGoodsPurchased.goodTitle
            findViewById<TextView>(R.id.tv_goods_id).text = "id:${campusGoodsPurchased.id}"
            findViewById<TextView>(R.id.tvPurchasePrice).text = "¥${campusGoodsPurchased.enterPrice}"
            findViewById<TextView>(R.id.tvSaleable).text = campusGoodsPurchased.stock
        }
    }
}
