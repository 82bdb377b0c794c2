package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quasanix.aspiration.R
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.VillageProvinceBean
import com.quasanix.common.utils.ResUtils
import kotlinx.android.synthetic.main.fragment_university_filter.*
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class UniversityFilterFragment : BaseMVPCompatFragment<UniversityFilterPresenter>(), View.OnClickListener {

    private lateinit var provinceBean: VillageProvinceBean

    private var confirmListener: FilterCallback? = null
    /**
     * Stays empty until a tag is picked or reset runs, so confirming before either sends an empty
     * map.
     */
    private val queryParams: MutableMap<String, Any> = linkedMapOf()

    fun loadProvinceBean(context: Context?): VillageProvinceBean {
        val type = object : TypeToken<VillageProvinceBean>() {}.type
        val json: String? = try {
            val inputStream: InputStream? = context?.assets?.open("address.json")
            // A null context leaves the stream null, and the !! then throws NullPointerException,
            // which the IOException catch does not handle.
            inputStream?.let { iStream ->
                val length = iStream.available()
                val buffer = ByteArray(length)
                iStream.read(buffer)
                iStream.close()
                String(buffer, Charset.forName("utf-8"))
            }!!
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        return Gson().fromJson(json, type)
    }

    override fun getLayoutId(): Int = R.layout.fragment_university_filter

    override fun initData() {
        super.initData()

        val label = ResUtils.getStringArray(R.array.college_labels).toList()
        val labelAdapter = UniversityFilterTagAdapter(label)
        // Every group starts on index 0, allows one selection and cannot be emptied;
        // updateQueryParam depends on this when it reads only elementAt(0).
        labelAdapter.setSelectedList(0)
        tag_label.setMaxSelectCount(1)
        tag_label.setAllowEmpty(false)
        tag_label.setMargins(0, 0, 12, 12)
        tag_label.setAdapter(labelAdapter)
        tag_label.setOnSelectListener { updateQueryParam("tag", it) }

        val collegeType = ResUtils.getStringArray(R.array.college_types).toList()
        val collegeTypeAdapter = UniversityFilterTagAdapter(collegeType)
        collegeTypeAdapter.setSelectedList(0)
        tag_type.setMaxSelectCount(1)
        tag_type.setAllowEmpty(false)
        tag_type.setMargins(0, 0, 12, 12)
        tag_type.setAdapter(collegeTypeAdapter)
        tag_type.setOnSelectListener { updateQueryParam("type", it) }

        val collegeLevel = ResUtils.getStringArray(R.array.college_levels).toList()
        val collegeLevelAdapter = UniversityFilterTagAdapter(collegeLevel)
        collegeLevelAdapter.setSelectedList(0)
        tag_level.setMaxSelectCount(1)
        tag_level.setAllowEmpty(false)
        tag_level.setMargins(0, 0, 12, 12)
        tag_level.setAdapter(collegeLevelAdapter)
        tag_level.setOnSelectListener { updateQueryParam("level", it) }

        val collegeProp = ResUtils.getStringArray(R.array.college_property).toList()
        val collegePropAdapter = UniversityFilterTagAdapter(collegeProp)
        collegePropAdapter.setSelectedList(0)
        tag_property.setMaxSelectCount(1)
        tag_property.setAllowEmpty(false)
        tag_property.setMargins(0, 0, 12, 12)
        tag_property.setAdapter(collegePropAdapter)
        tag_property.setOnSelectListener { updateQueryParam("kind", it) }

        val collegeLocation = getLocationTags()
        val collegeLocationAdapter = UniversityFilterTagAdapter(collegeLocation)
        collegeLocationAdapter.setSelectedList(0)
        tag_location.setMaxSelectCount(1)
        tag_location.setAllowEmpty(false)
        tag_location.setMargins(0, 0, 12, 12)
        tag_location.setAdapter(collegeLocationAdapter)
        tag_location.setOnSelectListener { updateQueryParam("provinceId", it) }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        btn_rest.setOnClickListener(this)
        btn_confirm.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_rest -> {
                resetFilters()
            }
            R.id.btn_confirm -> {
                // The listener gets this live map, not a copy, so later selections change what it
                // holds.
                confirmListener?.applyFilter(queryParams)
            }
        }
    }

    fun getLocationTags(): MutableList<String> {
        val collegeLocationAdapter = mutableListOf<String>()
        // The bean is reloaded from assets on every call, so calling this again does not stack a
        // second "不限" entry.
        provinceBean = loadProvinceBean(context)
        // The "不限" entry goes in at index 0 so that each location tag position equals its index in
        // provinceBean.data; updateQueryParam reads the province id by that index, so the list and
        // the tags must stay aligned.
        provinceBean.data.add(0, VillageProvinceBean.ItemModel("", "", "不限"))
        provinceBean.data.forEach {
            collegeLocationAdapter.add("${it.code} ${it.name}")
        }
        return collegeLocationAdapter
    }

    fun resetFilters() {
        queryParams["tag"] = ""
        queryParams["level"] = ""
        queryParams["type"] = ""
        queryParams["kind"] = ""
        queryParams["provinceId"] = ""
        // A full reset sets isHot to "1"; any tag selection sets it back to "0".
        queryParams["isHot"] = "1"
        tag_label.onChanged()
        tag_type.onChanged()
        tag_level.onChanged()
        tag_property.onChanged()
        tag_location.onChanged()
    }

    fun setConfirmListener(listener: FilterCallback?) {
        confirmListener = listener
    }

    override fun initPresenter(): UniversityFilterPresenter {
        return UniversityFilterPresenter()
    }

    // Puts the first selected tag of the filter [key] into the query; the "不限" tag means no filter.
    private fun updateQueryParam(key: String, outPram: Set<Int>) {
        val value = when (key) {
            "tag" -> tag_label.adapter.getItem(outPram.elementAt(0)) as String
            "type" -> tag_type.adapter.getItem(outPram.elementAt(0)) as String
            "level" -> tag_level.adapter.getItem(outPram.elementAt(0)) as String
            "kind" -> tag_property.adapter.getItem(outPram.elementAt(0)) as String
            "provinceId" -> provinceBean.data.elementAt(outPram.elementAt(0)).id
            else -> ""
        }
        queryParams[key] = if ("不限" == value) "" else value
        // Any selection, including "不限", clears isHot.
        queryParams["isHot"] = "0"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Static access for the tag listeners in unnamed.
        @JvmStatic fun applySelection(fragment: UniversityFilterFragment, key: String, selected: Set<Int>) = fragment.updateQueryParam(key, selected)
    }
}
