/*
 * Binds each profile field item into a row with a title looked up from the item's key, a content
 * text, and an unlock area whose visibility depends on whether the value may be shown. Coded
 * fields (constellation, nation, education) become option text: the value's position in a code
 * array selects the entry at the same position in an options array. Height, weight and age get
 * trailing zeros trimmed and a unit appended, and any other key shows its value as text. Whenever
 * the item is not displayable, every branch writes "***" instead.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.utils.ResUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.DecodeInfoBean

class DecodeInfoAdapter : BaseQuickAdapter<DecodeInfoBean, BaseViewHolder>(R.layout.item_other_decode_info) {

    /**
     * Maps item keys to row titles; a key missing from this map gives a null title.
     */
    private val labels = HashMap<String, String>()

    init {
        labels["nation"] = "民族"
        labels["hometown"] = "家乡"
        labels["height"] = "身高"
        labels["weight"] = "体重"
        labels["education"] = "学历"
        labels["universityName"] = "学校"
        labels["campusName"] = "校区"
        labels["specialityName"] = "专业"
        labels["enterSchoolTime"] = "入校时间"
        labels["birthday"] = "生日"
        labels["constellation"] = "星座"
        labels["age"] = "年龄"
    }

    override fun convert(helper: BaseViewHolder?, item: DecodeInfoBean?) {
        helper!!.setText(R.id.tv_title, labels[item!!.key])

        val display = item.display!!

        // setGone takes a "visible" flag, so the unlock area appears only while the value is
        // hidden.
        helper.setGone(R.id.rl_unlock, !display)

        // Registers the unlock area for item-child clicks, so the adapter's child-click listener
        // decides what unlocking does.
        helper.addOnClickListener(R.id.rl_unlock)

        val SAFE_DEFAULT_TEXT = "***"
        val tvContentId = R.id.tv_content

        when (item.key) {
            "constellation" -> {
                try {
                    val codes = ResUtils.getStringArray(R.array.constellation_code)
                    // The code array and the options array are paired by position, so the index
                    // found here selects the matching option text.
                    val code = ArrayUtil.indexOf(codes, item.value.toString())
                    val value = if (display) ResUtils.getStringArray(R.array.constellation_options2)[code] else SAFE_DEFAULT_TEXT
                    helper.setText(tvContentId, value)
                } catch (e: IndexOutOfBoundsException) {
                    helper.setText(tvContentId, SAFE_DEFAULT_TEXT)
                }
            }
            "nation" -> {
                try {
                    val codes = ResUtils.getStringArray(R.array.nation_code)
                    val code = ArrayUtil.indexOf(codes, item.value.toString())
                    val value = if (display) ResUtils.getStringArray(R.array.nation_options)[code] else SAFE_DEFAULT_TEXT
                    helper.setText(tvContentId, value)
                } catch (e: IndexOutOfBoundsException) {
                    helper.setText(tvContentId, SAFE_DEFAULT_TEXT)
                }
            }
            "education" -> {
                try {
                    val codes = ResUtils.getStringArray(R.array.education_code)
                    val code = ArrayUtil.indexOf(codes, item.value.toString())
                    val value = if (display) ResUtils.getStringArray(R.array.education_options)[code] else SAFE_DEFAULT_TEXT
                    helper.setText(tvContentId, value)
                } catch (e: IndexOutOfBoundsException) {
                    helper.setText(tvContentId, SAFE_DEFAULT_TEXT)
                }
            }
            "height" -> {
                // For example, a height of 170.50 shows as "170.5 CM", and a weight of 60.0 shows
                // as "60 KG".
                val valStr = trimTrailingZeros(item.value.toString())
                helper.setText(tvContentId, if (display) "$valStr CM" else SAFE_DEFAULT_TEXT)
            }
            "weight" -> {
                val valStr = trimTrailingZeros(item.value.toString())
                helper.setText(tvContentId, if (display) "$valStr KG" else SAFE_DEFAULT_TEXT)
            }
            "age" -> {
                val valStr = trimTrailingZeros(item.value.toString())
                helper.setText(tvContentId, if (display) "$valStr 岁" else SAFE_DEFAULT_TEXT)
            }
            else -> {
                // Covers every key other than the six handled above and shows the raw value's
                // string form.
                val value = if (display) item.value.toString() else SAFE_DEFAULT_TEXT
                helper.setText(tvContentId, value)
            }
        }
    }

    /**
     * Strips the trailing '0' characters after a decimal point, then a '.' left at the end; a whole
     * number stays as it is.
     */
    private fun trimTrailingZeros(value: String): String {
        // Without a dot nothing is stripped, so "170" or "100" keeps its zeros.
        if (!value.contains('.')) return value
        var end = value.length
        for (i in value.length - 1 downTo 0) {
            if (value[i] != '0') {
                // Stops at the first character from the right that is not '0'. For "60.0" that is
                // the '.', so the cut is made before it, giving "60". For "170.50" it is the '5',
                // which is kept, giving "170.5".
                end = if (value[i] == '.') i else i + 1
                break
            }
        }
        return value.substring(0, end)
    }
}
