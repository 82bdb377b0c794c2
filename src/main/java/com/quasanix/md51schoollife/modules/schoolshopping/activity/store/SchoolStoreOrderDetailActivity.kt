/*
 * Shows one sell order, passed as the "orderDetail" parcelable extra and read as a
 * StoreOrderGoods. initView loads the goods image with a center crop and 3 dp rounded corners. It
 * then copies the order's fields into the layout's text views, prefixing the id with "id:" and
 * money values with "¥". The presenter is only created through the MVP base class and is not
 * called here.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.store

import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.StoreOrderGoods

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import unnamed.SchoolStorePresenter

class SchoolStoreOrderDetailActivity : BaseMVPCompatActivity<SchoolStorePresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_school_store_order_detail
    }

    override fun getTitleText(): String {
        return "订单详情"
    }

    override fun initPresenter(): SchoolStorePresenter {
        return SchoolStorePresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is read without a presence check, so callers must always put an order under
        // "orderDetail".
        val storeOrderGoods = intent.getParcelableExtra<Parcelable>("orderDetail") as StoreOrderGoods

        // CenterCrop runs before rounding, so the 3 dp corners are cut from the already cropped
        // image.
        Glide.with(activity)
            .load(storeOrderGoods.image)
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

        findViewById<TextView>(R.id.tvName).text = storeOrderGoods.goodName
        findViewById<TextView>(R.id.tv_goods_id).text = "id:${storeOrderGoods.goodId}"
        findViewById<TextView>(R.id.tv_order).text = storeOrderGoods.orderNo
        findViewById<TextView>(R.id.tv_create_time).text = storeOrderGoods.createTime
        findViewById<TextView>(R.id.tv_pay_time).text = storeOrderGoods.payTime
        findViewById<TextView>(R.id.tv_finish_time).text = storeOrderGoods.endTime
        findViewById<TextView>(R.id.tv_user_name).text = storeOrderGoods.userName
        findViewById<TextView>(R.id.tv_price).text = "¥${storeOrderGoods.price}"
        findViewById<TextView>(R.id.tv_buy_number).text = storeOrderGoods.buyNumber
        findViewById<TextView>(R.id.tv_money_pay).text = "¥${storeOrderGoods.payMoney}"
        findViewById<TextView>(R.id.tv_shell).text = "¥${storeOrderGoods.shell}"
        // evaluateState and state are nullable, and a null one passes null text, leaving that
        // field empty.
        findViewById<TextView>(R.id.tv_evaluate).text = storeOrderGoods.evaluateState?.text
        findViewById<TextView>(R.id.tv_order_state).text = storeOrderGoods.state?.text
        // These receiver and phone values are replaced a few lines below by the distribution
        // place's fields, so only the latter stay visible.
        findViewById<TextView>(R.id.tv_address_receiver).text = storeOrderGoods.userName
        findViewById<TextView>(R.id.tv_phone).text = storeOrderGoods.userMobile
        // When distributionPlace is null, the receiver, phone and address fields all receive null
        // and show empty.
        findViewById<TextView>(R.id.tv_address_receiver).text =
            storeOrderGoods.distributionPlace?.receiveUserName
        findViewById<TextView>(R.id.tv_phone).text =
            storeOrderGoods.distributionPlace?.receiveMobile
        findViewById<TextView>(R.id.tv_address).text =
            storeOrderGoods.distributionPlace?.detail
    }
}
