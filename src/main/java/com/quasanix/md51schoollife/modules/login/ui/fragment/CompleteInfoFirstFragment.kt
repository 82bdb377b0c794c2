/*
 * Collects the first step of a profile form: a nickname typed into a filtered field, a sex picked
 * by tapping one of two layouts, and a hometown region chosen in PopupActivity and sent back as a
 * PopupAddressEvent on the default EventBus. Each input stores its value and then calls
 * postStepFirstIfComplete. That method posts a StepFirstEvent once sex, nickname and all three
 * region beans are set. initUI registers the fragment with EventBus, so it must run before an
 * address event can arrive. isInfoComplete runs a similar check on demand.
 */
package com.quasanix.md51schoollife.modules.login.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import butterknife.OnClick

import com.quasanix.common.base.fragment.BaseCompatFragment
import com.quasanix.common.bean.RegionBean
import com.quasanix.common.utils.TextViewLimitLengthUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.event.PopupAddressEvent
import com.quasanix.md51schoollife.event.StepFirstEvent
import com.quasanix.md51schoollife.modules.PopupActivity

import kotlinx.android.synthetic.main.fragment_complete_info_first.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.InputCharFilter

class CompleteInfoFirstFragment : BaseCompatFragment() {

    private var provinceName: String? = null
    private var cityName: String? = null
    private var countyName: String? = null
    private var sex: String? = null
    var nickname: String? = null

    private var provinceBean: RegionBean? = null
    private var cityBean: RegionBean? = null
    private var countyBean: RegionBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_info_first
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The guard stops a second initUI from registering again, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        //昵称输入框配置
        val inputFilter = InputCharFilter()

        tvNickname.apply {
            // The character filter and the 10-character cap both apply, to typed and pasted text
            // alike.
            filters = arrayOf(inputFilter, InputFilter.LengthFilter(10))
        }.run {
            clearFocus() //清空焦点
        }

        //输入框监听
        tvNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, so nickname always mirrors the raw field text,
                // spaces included, and is an empty string once the field is cleared.
                nickname = s.toString()
                postStepFirstIfComplete()
            }
        })

    }

    @OnClick(R.id.ll_man_layout,R.id.ll_women_layout,R.id.tvHometown,R.id.tvNickname)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_man_layout -> {
                // Sex is stored as "M" or "F", and the two icons swap so that only the chosen one
                // shows pressed.
                sex = "M"
                ivMan.setImageResource(R.drawable.icon_sex_man_press)
                ivWomen.setImageResource(R.drawable.icon_sex_woman_normal)
                postStepFirstIfComplete()
            }
            R.id.ll_women_layout -> {
                sex = "F"
                ivMan.setImageResource(R.drawable.icon_sex_man_normal)
                ivWomen.setImageResource(R.drawable.icon_sex_woman_press)
                postStepFirstIfComplete()
            }
            R.id.tvHometown -> {
                val intent = Intent(activity, PopupActivity::class.java)
                // Only the type and title extras are passed; the chosen region comes back through
                // updateAddressEvent, not through an activity result.
                intent.putExtra("type", 512)
                intent.putExtra("titleText", "家乡")
                startActivity(intent)
            }
        }
    }

    @Subscribe
    fun updateAddressEvent(event: PopupAddressEvent) {
        provinceBean = event.provinceBean
        cityBean = event.cityBean
        countyBean = event.countyBean

        // A missing level becomes an empty name, so a province "A", a null city and a county "C"
        // display as "AC" rather than "AnullC".
        provinceName = if (null != provinceBean) provinceBean!!.areaName else ""
        cityName = if (null != cityBean) cityBean!!.areaName else ""
        countyName = if (null != countyBean) countyBean!!.areaName else ""

        TextViewLimitLengthUtils.setLimitText(tvHometown, provinceName + cityName + countyName, 10)
        postStepFirstIfComplete()
    }

    fun postStepFirstIfComplete() {
        val nickname = this.nickname
        if (!nickname.isNullOrEmpty()) {
            // The toast only warns; the check below still posts the event if the other fields are
            // set.
            if (nickname.contains("自涞")) {
                ToastUtils.showToast("昵称不可以有“自涞”2个字哦~")
            }
        }

        val sex = this.sex
        val nicknameValue = this.nickname
        val provinceBean = this.provinceBean
        val cityBean = this.cityBean
        val countyBean = this.countyBean

        // The event is posted again on every later change that passes this check, each time
        // carrying the current values.
        if (!TextUtils.isEmpty(sex) &&
                null != provinceBean &&
                null != cityBean &&
                null != countyBean &&
                !TextUtils.isEmpty(nicknameValue)) {
            EventBus.getDefault().post(StepFirstEvent(sex!!, nicknameValue!!, provinceBean!!, cityBean!!, countyBean!!))
        }
    }

    fun isInfoComplete(): Boolean {
        // Unlike the posting check, this reads the view and trims it, so a nickname of only spaces
        // counts as empty here but as set in postStepFirstIfComplete.
        return (!TextUtils.isEmpty(sex) &&
                null != provinceBean &&
                null != cityBean &&
                null != countyBean &&
                tvNickname.text.toString().trim().isNotEmpty())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
